package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

/**
 * Binds the new URL endpoint form, whose root is a LinearLayout.
 */
public final class ActivityAddUrlEndpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btnPopUpMenu;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etRequest;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final EditText url;

  private ActivityAddUrlEndpointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewField, @NonNull ImageView back, @NonNull ImageButton btnPopUpMenu,
      @NonNull TextView btnSave, @NonNull EditText etRequest, @NonNull RecyclerView rvFields,
      @NonNull EditText url) {
    this.rootView = rootView;
    this.addNewField = addNewField;
    this.back = back;
    this.btnPopUpMenu = btnPopUpMenu;
    this.btnSave = btnSave;
    this.etRequest = etRequest;
    this.rvFields = rvFields;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUrlEndpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUrlEndpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_url_endpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUrlEndpointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_new_field;
      TextView addNewField = (TextView) rootView.findViewById(id);
      if (addNewField == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_popUp_menu;
      ImageButton btnPopUpMenu = (ImageButton) rootView.findViewById(id);
      if (btnPopUpMenu == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_request;
      EditText etRequest = (EditText) rootView.findViewById(id);
      if (etRequest == null) {
        break missingId;
      }

      id = R.id.rv_fields;
      RecyclerView rvFields = (RecyclerView) rootView.findViewById(id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = (EditText) rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      return new ActivityAddUrlEndpointBinding((LinearLayout) rootView, addNewField, back,
          btnPopUpMenu, btnSave, etRequest, rvFields, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
