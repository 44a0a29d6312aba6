/*
 * Binds the dialog_forward_notifications layout. A ConstraintLayout root must hold a RecyclerView
 * and a TextView under fixed ids. inflate creates the tree and passes the root to bind. bind looks
 * up both views in turn and builds the binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class DialogForwardNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvForwardNotifications;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Private, so every instance has passed both null checks in bind.
   */
  private DialogForwardNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvForwardNotifications, @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.rvForwardNotifications = rvForwardNotifications;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflating it unattached, so a true flag with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static DialogForwardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forward_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The RecyclerView is checked first, so if both views are missing, the message names
    // rv_forward_notifications.
    missingId: {
      id = R.id.rv_forward_notifications;
      RecyclerView rvForwardNotifications = rootView.findViewById(id);
      if (rvForwardNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException for any other root class.
      return new DialogForwardNotificationsBinding((ConstraintLayout) rootView,
          rvForwardNotifications, tvNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
