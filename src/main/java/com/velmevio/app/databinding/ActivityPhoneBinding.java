/*
 * Binds the activity_phone layout, whose root is a LinearLayout, exposing a back ImageView, a
 * Button, a PhoneEditText from the phonefield library and a TextView. inflate creates the tree and
 * defers to bind. bind finds all four children by ID in a fixed order and returns a binding only
 * when each exists; otherwise it throws naming the first missing ID.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;
import com.github.ialokim.phonefield.PhoneEditText;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final PhoneEditText phoneNumberText;

  @NonNull
  public final TextView textView4;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button nextButton, @NonNull PhoneEditText phoneNumberText,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.back = back;
    this.nextButton = nextButton;
    this.phoneNumberText = phoneNumberText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so the LinearLayout root itself comes back for bind. When
    // attachToParent is true the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      // The cast requires the view at phone_number_text to be a PhoneEditText or a subclass; a
      // plain EditText there would throw ClassCastException instead of the missing-view error.
      PhoneEditText phoneNumberText = (PhoneEditText) rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the getRoot return type; a root of another type throws
      // ClassCastException.
      return new ActivityPhoneBinding((LinearLayout) rootView, back, nextButton, phoneNumberText,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
