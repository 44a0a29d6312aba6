/*
 * Binds the activity_set_passcode_protect layout to typed fields: a back ImageView, a save
 * TextView, three passcode EditTexts and a TextView named textView. Inflation and binding follow
 * one path, inflate then bind. bind builds the instance only after resolving all six children, so
 * every public field is non-null for the binding's lifetime. The fields, the lookups and the
 * constructor each list the same views, so adding a view to the layout means updating all three
 * places.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivitySetPasscodeProtectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etConfirmPasscode;

  @NonNull
  public final EditText etNewPasscode;

  @NonNull
  public final EditText etOldPasscode;

  @NonNull
  public final TextView textView;

  private ActivitySetPasscodeProtectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnSave, @NonNull EditText etConfirmPasscode,
      @NonNull EditText etNewPasscode, @NonNull EditText etOldPasscode, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.btnSave = btnSave;
    this.etConfirmPasscode = etConfirmPasscode;
    this.etNewPasscode = etNewPasscode;
    this.etOldPasscode = etOldPasscode;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasscodeProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasscodeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the ConstraintLayout root rather than parent; parent
    // only lends layout params. The optional attach afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_set_passcode_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasscodeProtectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, btn_save, et_confirm_passcode, et_new_passcode, et_old_passcode, then
    // textView. id is set before each, so a break reports the earliest missing one.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_confirm_passcode;
      EditText etConfirmPasscode = (EditText) rootView.findViewById(id);
      if (etConfirmPasscode == null) {
        break missingId;
      }

      id = R.id.et_new_passcode;
      EditText etNewPasscode = (EditText) rootView.findViewById(id);
      if (etNewPasscode == null) {
        break missingId;
      }

      id = R.id.et_old_passcode;
      EditText etOldPasscode = (EditText) rootView.findViewById(id);
      if (etOldPasscode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivitySetPasscodeProtectBinding((ConstraintLayout) rootView, back, btnSave,
          etConfirmPasscode, etNewPasscode, etOldPasscode, textView);
    }
    // getResourceName converts the ID to a package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
