package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

/**
 * Binding for activity_forgot_password, whose root is a LinearLayout. bind sets all five fields
 * once, and none is null afterwards.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReturnBack;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgot, @NonNull EditText etEmail, @NonNull LinearLayout progress,
      @NonNull TextView tvCancel, @NonNull TextView tvReturnBack) {
    this.rootView = rootView;
    this.btnForgot = btnForgot;
    this.etEmail = etEmail;
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvReturnBack = tvReturnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, since it then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_forgot;
      TextView btnForgot = rootView.findViewById(id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is a LinearLayout in this layout, unlike the ProgressBar under the same id in
      // activity_filter.
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_return_back;
      TextView tvReturnBack = rootView.findViewById(id);
      if (tvReturnBack == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast throws ClassCastException if the
      // top element of the layout is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnForgot, etEmail,
          progress, tvCancel, tvReturnBack);
    }
    // Names only the first missing id in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
