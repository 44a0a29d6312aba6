/*
 * Binds item_switch_notifications, a ConstraintLayout root holding an AppCompat switch and a
 * TextView. inflate builds the tree and passes the root to bind. bind looks up both views and
 * returns a binding only when neither is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ItemSwitchNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat, so the layout must use that class or a subclass under switch_messenger,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchMessenger;

  @NonNull
  public final TextView tvMessenger;

  private ItemSwitchNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchMessenger, @NonNull TextView tvMessenger) {
    this.rootView = rootView;
    this.switchMessenger = switchMessenger;
    this.tvMessenger = tvMessenger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after the
   * unattached inflate.
   */
  @NonNull
  public static ItemSwitchNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // switch_messenger is looked up first, so when both views are missing, the message names it.
    missingId: {
      id = R.id.switch_messenger;
      SwitchCompat switchMessenger = rootView.findViewById(id);
      if (switchMessenger == null) {
        break missingId;
      }

      id = R.id.tv_messenger;
      TextView tvMessenger = rootView.findViewById(id);
      if (tvMessenger == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemSwitchNotificationsBinding((ConstraintLayout) rootView, switchMessenger,
          tvMessenger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
