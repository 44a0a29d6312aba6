/*
 * Gives typed access to the activity_permissions layout: one TextView named goNext and five
 * TextViews whose IDs end in Permission. Both inflate overloads funnel into bind, which resolves
 * each of the six views in turn and constructs the binding only when every one is present. The
 * class holds view references alone and checks nothing about permission state. Callers read or
 * change the TextViews through the public final fields.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goNext;

  @NonNull
  public final TextView readCallLogPermission;

  @NonNull
  public final TextView readContactsPermission;

  @NonNull
  public final TextView readNotificationsPermission;

  @NonNull
  public final TextView readSmsPermission;

  @NonNull
  public final TextView receiveSmsPermission;

  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goNext,
      @NonNull TextView readCallLogPermission, @NonNull TextView readContactsPermission,
      @NonNull TextView readNotificationsPermission, @NonNull TextView readSmsPermission,
      @NonNull TextView receiveSmsPermission) {
    this.rootView = rootView;
    this.goNext = goNext;
    this.readCallLogPermission = readCallLogPermission;
    this.readContactsPermission = readContactsPermission;
    this.readNotificationsPermission = readNotificationsPermission;
    this.readSmsPermission = readSmsPermission;
    this.receiveSmsPermission = receiveSmsPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind requires;
    // with true it would return parent, and the lookups and root cast would apply to the wrong
    // view. A manual addView follows when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so leaving the block by break reports the first
    // absent view in this sequence. For example, if only readSmsPermission is missing, id holds
    // R.id.readSmsPermission when the exception is built.
    missingId: {
      id = R.id.go_next;
      TextView goNext = (TextView) rootView.findViewById(id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.readCallLogPermission;
      TextView readCallLogPermission = (TextView) rootView.findViewById(id);
      if (readCallLogPermission == null) {
        break missingId;
      }

      id = R.id.readContactsPermission;
      TextView readContactsPermission = (TextView) rootView.findViewById(id);
      if (readContactsPermission == null) {
        break missingId;
      }

      id = R.id.readNotificationsPermission;
      TextView readNotificationsPermission = (TextView) rootView.findViewById(id);
      if (readNotificationsPermission == null) {
        break missingId;
      }

      id = R.id.readSmsPermission;
      TextView readSmsPermission = (TextView) rootView.findViewById(id);
      if (readSmsPermission == null) {
        break missingId;
      }

      id = R.id.receiveSmsPermission;
      TextView receiveSmsPermission = (TextView) rootView.findViewById(id);
      if (receiveSmsPermission == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((ConstraintLayout) rootView, goNext,
          readCallLogPermission, readContactsPermission, readNotificationsPermission,
          readSmsPermission, receiveSmsPermission);
    }
    // getResourceName maps the int back to a package:type/entry name for the message. The
    // exception is a NullPointerException, not a custom type, so callers that catch it must catch
    // that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
