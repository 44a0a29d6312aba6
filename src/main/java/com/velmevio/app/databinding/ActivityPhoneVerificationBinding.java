/*
 * Binds the activity_phone_verification layout, rooted in a LinearLayout, to fields for a back
 * ImageView, a code EditText, a ProgressBar and a Button. Both inflate overloads end in bind,
 * which resolves the four children by ID in a fixed order. It builds the binding only after every
 * lookup succeeds, and the first absent view stops the process with an exception naming its ID.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button nextButton;

  private ActivityPhoneVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull EditText codeText, @NonNull ProgressBar loading,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.back = back;
    this.codeText = codeText;
    this.loading = loading;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. A requested
    // attach is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view; for example,
    // it holds R.id.loading when only the ProgressBar is absent.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_text;
      EditText codeText = (EditText) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityPhoneVerificationBinding((LinearLayout) rootView, back, codeText, loading,
          nextButton);
    }
    // Builds the message from the resource name of that ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
