/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_settings and hands the root to bind. bind looks up twenty required child views
 * by id in a fixed order and passes them, with the root, to the private constructor. The first
 * lookup that returns null stops the search and throws a NullPointerException naming that id, so a
 * returned binding holds a non-null reference in every field. The fields are final and keep the
 * references set at construction.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same object bind received, narrowed to
   * ConstraintLayout by the cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final TextView addNewEmail;

  @NonNull
  public final TextView addNewPhoneNumber;

  @NonNull
  public final TextView addNewUrlEndpoint;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dailyReports;

  @NonNull
  public final CheckBox dailyReportsCheckbox;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final RecyclerView forwardRecyclerView;

  @NonNull
  public final RecyclerView forwardToPhoneRecyclerView;

  @NonNull
  public final RecyclerView forwardToUrlsRecyclerView;

  @NonNull
  public final LinearLayout instantForward;

  @NonNull
  public final CheckBox instantForwardCheckbox;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final LinearLayout passcodeProtect;

  @NonNull
  public final LinearLayout passwordChange;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout signOut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so the only way to get an instance is bind, which null-checks every view first. The
   * constructor itself just stores what it is given.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull TextView addNewEmail, @NonNull TextView addNewPhoneNumber,
      @NonNull TextView addNewUrlEndpoint, @NonNull ImageView back,
      @NonNull LinearLayout dailyReports, @NonNull CheckBox dailyReportsCheckbox,
      @NonNull LinearLayout deleteAccount, @NonNull RecyclerView forwardRecyclerView,
      @NonNull RecyclerView forwardToPhoneRecyclerView,
      @NonNull RecyclerView forwardToUrlsRecyclerView, @NonNull LinearLayout instantForward,
      @NonNull CheckBox instantForwardCheckbox, @NonNull NestedScrollView nestedScrollView2,
      @NonNull LinearLayout passcodeProtect, @NonNull LinearLayout passwordChange,
      @NonNull ProgressBar progress, @NonNull LinearLayout signOut, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.addNewEmail = addNewEmail;
    this.addNewPhoneNumber = addNewPhoneNumber;
    this.addNewUrlEndpoint = addNewUrlEndpoint;
    this.back = back;
    this.dailyReports = dailyReports;
    this.dailyReportsCheckbox = dailyReportsCheckbox;
    this.deleteAccount = deleteAccount;
    this.forwardRecyclerView = forwardRecyclerView;
    this.forwardToPhoneRecyclerView = forwardToPhoneRecyclerView;
    this.forwardToUrlsRecyclerView = forwardToUrlsRecyclerView;
    this.instantForward = instantForward;
    this.instantForwardCheckbox = instantForwardCheckbox;
    this.nestedScrollView2 = nestedScrollView2;
    this.passcodeProtect = passcodeProtect;
    this.passwordChange = passwordChange;
    this.progress = progress;
    this.signOut = signOut;
    this.textView = textView;
    this.textView3 = textView3;
  }

  /**
   * Returns the root that bind received rather than a copy, so changes to it show in the live view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so parent only supplies layout params, then adds the view by
   * hand when asked. Calling this with attachToParent true and a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a ConstraintLayout, or the cast in
   * the return statement throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break jumps past the constructor call with id still holding the id that failed. For
    // example, if about_us and add_new_email resolve but add_new_phone_number does not, id ends as
    // R.id.add_new_phone_number and the message names it.
    missingId: {
      id = R.id.about_us;
      // findViewById searches the root and its descendants. A view of a different class under this
      // id throws ClassCastException at the assignment instead of reaching the null check.
      LinearLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.add_new_email;
      TextView addNewEmail = rootView.findViewById(id);
      if (addNewEmail == null) {
        break missingId;
      }

      id = R.id.add_new_phone_number;
      TextView addNewPhoneNumber = rootView.findViewById(id);
      if (addNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.add_new_url_endpoint;
      TextView addNewUrlEndpoint = rootView.findViewById(id);
      if (addNewUrlEndpoint == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.daily_reports;
      LinearLayout dailyReports = rootView.findViewById(id);
      if (dailyReports == null) {
        break missingId;
      }

      id = R.id.daily_reports_checkbox;
      CheckBox dailyReportsCheckbox = rootView.findViewById(id);
      if (dailyReportsCheckbox == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayout deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.forward_recycler_view;
      RecyclerView forwardRecyclerView = rootView.findViewById(id);
      if (forwardRecyclerView == null) {
        break missingId;
      }

      id = R.id.forward_to_phone_recycler_view;
      RecyclerView forwardToPhoneRecyclerView = rootView.findViewById(id);
      if (forwardToPhoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.forward_to_urls_recycler_view;
      RecyclerView forwardToUrlsRecyclerView = rootView.findViewById(id);
      if (forwardToUrlsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instant_forward;
      LinearLayout instantForward = rootView.findViewById(id);
      if (instantForward == null) {
        break missingId;
      }

      id = R.id.instant_forward_checkbox;
      CheckBox instantForwardCheckbox = rootView.findViewById(id);
      if (instantForwardCheckbox == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.passcode_protect;
      LinearLayout passcodeProtect = rootView.findViewById(id);
      if (passcodeProtect == null) {
        break missingId;
      }

      id = R.id.password_change;
      LinearLayout passwordChange = rootView.findViewById(id);
      if (passwordChange == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as ProgressBar here, while the sign-up binding reads the same R.id.progress as a
      // LinearLayout.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sign_out;
      LinearLayout signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The argument order must match the
      // constructor's parameter order: many neighbours share a type, so a swap would still compile
      // but bind the wrong views.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutUs, addNewEmail,
          addNewPhoneNumber, addNewUrlEndpoint, back, dailyReports, dailyReportsCheckbox,
          deleteAccount, forwardRecyclerView, forwardToPhoneRecyclerView, forwardToUrlsRecyclerView,
          instantForward, instantForwardCheckbox, nestedScrollView2, passcodeProtect,
          passwordChange, progress, signOut, textView, textView3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the one place the failing view is named, since bind returns nothing on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
