/*
 * Binds item_json_field_for_new_url, a LinearLayout root holding two ImageButtons and two
 * EditTexts. inflate builds the tree and passes it to bind. bind resolves each view by id in a
 * fixed order and creates the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ItemJsonFieldForNewUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnPopUpMenu;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRequest;

  /**
   * Private, so instances exist only after bind has null-checked all four views.
   */
  private ItemJsonFieldForNewUrlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnPopUpMenu,
      @NonNull EditText etContent, @NonNull EditText etRequest) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPopUpMenu = btnPopUpMenu;
    this.etContent = etContent;
    this.etRequest = etRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsonFieldForNewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false, so parent only provides layout params. Attaching is a separate
   * addView call that needs a non-null parent.
   */
  @NonNull
  public static ItemJsonFieldForNewUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_json_field_for_new_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsonFieldForNewUrlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run btn_delete, btn_popUp_menu, et_content, et_request. If only et_content is
    // absent, the two buttons resolve and id ends as R.id.et_content.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // This id mixes cases, so the R.id reference must match the layout's spelling exactly.
      id = R.id.btn_popUp_menu;
      ImageButton btnPopUpMenu = rootView.findViewById(id);
      if (btnPopUpMenu == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_request;
      EditText etRequest = rootView.findViewById(id);
      if (etRequest == null) {
        break missingId;
      }

      // The buttons and the text fields each share a type, so swapping either pair here would
      // compile and bind the wrong view.
      return new ItemJsonFieldForNewUrlBinding((LinearLayout) rootView, btnDelete, btnPopUpMenu,
          etContent, etRequest);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
