package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

/**
 * Binding for activity_login, whose root is a ConstraintLayout. bind sets all seven fields once,
 * and none is null afterwards.
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dontHaveKey;

  public final TextView forgotButton;

  public final TextView getFreeKey;

  public final EditText keyField;

  public final TextView loginButton;

  public final EditText loginField;

  public final LinearLayout progress;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dontHaveKey,
      @NonNull TextView forgotButton, @NonNull TextView getFreeKey, @NonNull EditText keyField,
      @NonNull TextView loginButton, @NonNull EditText loginField, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.dontHaveKey = dontHaveKey;
    this.forgotButton = forgotButton;
    this.getFreeKey = getFreeKey;
    this.keyField = keyField;
    this.loginButton = loginButton;
    this.loginField = loginField;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, so the returned view is always the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dont_have_key;
      TextView dontHaveKey = rootView.findViewById(id);
      if (dontHaveKey == null) {
        break missingId;
      }

      id = R.id.forgot_button;
      TextView forgotButton = rootView.findViewById(id);
      if (forgotButton == null) {
        break missingId;
      }

      id = R.id.get_free_key;
      TextView getFreeKey = rootView.findViewById(id);
      if (getFreeKey == null) {
        break missingId;
      }

      // keyField and loginField must be EditText. A view of another class under these ids fails at
      // the assignment with ClassCastException rather than through the missing-id path.
      id = R.id.key_field;
      EditText keyField = rootView.findViewById(id);
      if (keyField == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_field;
      EditText loginField = rootView.findViewById(id);
      if (loginField == null) {
        break missingId;
      }

      // progress is a LinearLayout here, while activity_filter uses the same id for a ProgressBar.
      id = R.id.progress;
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. The cast is checked only after every
      // child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, dontHaveKey, forgotButton,
          getFreeKey, keyField, loginButton, loginField, progress);
    }
    // The message carries only the first missing id in the order checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
