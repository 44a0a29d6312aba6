/*
 * Holds typed references to the views of the activity_notifcation_access_permissions layout, so
 * callers avoid repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind. Both paths end in bind, which finds each of the
 * eight child views by ID and hands them to the private constructor. Fields are final and set
 * once, so an instance always holds non-null references into one view tree. A missing view aborts
 * construction with an exception instead of yielding a partial binding.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivityNotifcationAccessPermissionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; private, so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOpenSettings;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icBell;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPermissionReceived;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View whiteBackground;

  private ActivityNotifcationAccessPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnNext, @NonNull TextView btnOpenSettings,
      @NonNull TextView desc, @NonNull ImageView icBell, @NonNull TextView textView,
      @NonNull TextView tvPermissionReceived, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.btnOpenSettings = btnOpenSettings;
    this.desc = desc;
    this.icBell = icBell;
    this.textView = textView;
    this.tvPermissionReceived = tvPermissionReceived;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityNotifcationAccessPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifcationAccessPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and returns the
    // layout's own root rather than parent; attaching is done just below. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notifcation_access_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifcationAccessPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves id pointing at
    // the view not found. Lookups run in this order, so if back and desc are both absent, the
    // error names back.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_open_settings;
      TextView btnOpenSettings = (TextView) rootView.findViewById(id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ic_bell;
      ImageView icBell = (ImageView) rootView.findViewById(id);
      if (icBell == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_permission_received;
      TextView tvPermissionReceived = (TextView) rootView.findViewById(id);
      if (tvPermissionReceived == null) {
        break missingId;
      }

      id = R.id.whiteBackground;
      View whiteBackground = rootView.findViewById(id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException here, as does a child whose type differs from its cast above.
      return new ActivityNotifcationAccessPermissionsBinding((ConstraintLayout) rootView, back,
          btnNext, btnOpenSettings, desc, icBell, textView, tvPermissionReceived, whiteBackground);
    }
    // getResourceName turns the int ID into a readable name in package:type/entry form, for
    // example ending in id/btn_next when that view is absent, so the message points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
