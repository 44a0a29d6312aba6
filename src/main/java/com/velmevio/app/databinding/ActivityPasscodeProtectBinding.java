/*
 * Wraps the activity_passcode_protect layout with typed references to its submit TextView and
 * password EditText. Callers inflate the layout or bind an existing root, and both routes go
 * through bind. bind looks up the two views and throws if either is absent, so any returned
 * instance holds both.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivityPasscodeProtectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etPassword;

  private ActivityPasscodeProtectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout's root, not parent, is returned for bind; parent
    // still supplies layout params. parent is only added to when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_passcode_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeProtectBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so a break leaves it at the missing view; btn_submit is
    // checked before et_password, so when both are missing, btn_submit is the one reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      return new ActivityPasscodeProtectBinding((ConstraintLayout) rootView, btnSubmit, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
