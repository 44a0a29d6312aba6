package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

/**
 * Binding for activity_manage_contacts with a ConstraintLayout root. All five fields are set once
 * by bind and are non-null afterwards.
 */
public final class ActivityManageContactsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout addNewContact;

  public final ImageView back;

  public final RecyclerView contactsRecyclerView;

  public final ImageView imageView2;

  public final TextView textView;

  private ActivityManageContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewContact, @NonNull ImageView back,
      @NonNull RecyclerView contactsRecyclerView, @NonNull ImageView imageView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addNewContact = addNewContact;
    this.back = back;
    this.contactsRecyclerView = contactsRecyclerView;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root receives no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityManageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. It must be non-null when attachToParent is true,
    // since addView then attaches the root.
    View root = inflater.inflate(R.layout.activity_manage_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_new_contact;
      LinearLayout addNewContact = rootView.findViewById(id);
      if (addNewContact == null) {
        break missingId;
      }

      // The ids back, imageView2 and textView also appear in other layouts. Lookups search only
      // inside this rootView, so those other layouts do not affect the result.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contacts_recycler_view;
      RecyclerView contactsRecyclerView = rootView.findViewById(id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new ActivityManageContactsBinding((ConstraintLayout) rootView, addNewContact, back,
          contactsRecyclerView, imageView2, textView);
    }
    // Reports only the first absent id in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
