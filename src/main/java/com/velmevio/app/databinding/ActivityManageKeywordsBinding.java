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
 * Binding for activity_manage_keywords with a ConstraintLayout root. bind sets all five fields
 * once, and none is null afterwards.
 */
public final class ActivityManageKeywordsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout addNewKeyword;

  public final ImageView back;

  public final ImageView imageView2;

  public final RecyclerView keywordsRecyclerView;

  public final TextView textView;

  private ActivityManageKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewKeyword, @NonNull ImageView back, @NonNull ImageView imageView2,
      @NonNull RecyclerView keywordsRecyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.addNewKeyword = addNewKeyword;
    this.back = back;
    this.imageView2 = imageView2;
    this.keywordsRecyclerView = keywordsRecyclerView;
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
  public static ActivityManageKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. It must be non-null when attachToParent is true,
    // since addView then attaches the root.
    View root = inflater.inflate(R.layout.activity_manage_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageKeywordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_new_keyword;
      LinearLayout addNewKeyword = rootView.findViewById(id);
      if (addNewKeyword == null) {
        break missingId;
      }

      // back, imageView2 and textView share their ids with other layouts. Each lookup searches
      // only within this rootView, so matches elsewhere never interfere.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.keywords_recycler_view;
      RecyclerView keywordsRecyclerView = rootView.findViewById(id);
      if (keywordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast fails with ClassCastException
      // unless the layout root is a ConstraintLayout.
      return new ActivityManageKeywordsBinding((ConstraintLayout) rootView, addNewKeyword, back,
          imageView2, keywordsRecyclerView, textView);
    }
    // Only the first absent id in the checked order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
