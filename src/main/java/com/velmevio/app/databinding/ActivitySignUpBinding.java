/*
 * Binds the sign-up screen layout. inflate builds the tree from R.layout.activity_sign_up and
 * passes the root to bind. bind resolves twelve required views by id, in a fixed order, before
 * calling the private constructor. A missing view stops the lookups at that point and throws a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView dontHaveKey;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as a LinearLayout, so code using it gets container methods, not ProgressBar ones. In
   * the settings binding the same id maps to a ProgressBar.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearLayout termsPrivacyPolicy;

  @NonNull
  public final CheckBox termsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsPolicy;

  @NonNull
  public final TextView tvTextPrivacy;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSignUp,
      @NonNull TextView dontHaveKey, @NonNull EditText etConfirmPassword, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull LinearLayout progress,
      @NonNull LinearLayout termsPrivacyPolicy, @NonNull CheckBox termsPrivacyPolicyCheckbox,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsPolicy,
      @NonNull TextView tvTextPrivacy) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.dontHaveKey = dontHaveKey;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progress = progress;
    this.termsPrivacyPolicy = termsPrivacyPolicy;
    this.termsPrivacyPolicyCheckbox = termsPrivacyPolicyCheckbox;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsPolicy = tvTermsPolicy;
    this.tvTextPrivacy = tvTextPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so parent only provides layout params, then adds the root when requested.
   * A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast after the last lookup throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id on the lookup that failed. For instance, if btn_sign_up, dont_have_key
    // and et_confirm_password resolve but et_email does not, the exception names et_email.
    missingId: {
      id = R.id.btn_sign_up;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.dont_have_key;
      TextView dontHaveKey = rootView.findViewById(id);
      if (dontHaveKey == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      // The three EditText lookups assign to the declared type, so a view of another class under
      // one of these ids throws ClassCastException before its null check.
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.terms_privacy_policy;
      LinearLayout termsPrivacyPolicy = rootView.findViewById(id);
      if (termsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_privacy_policy_checkbox;
      CheckBox termsPrivacyPolicyCheckbox = rootView.findViewById(id);
      if (termsPrivacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_policy;
      TextView tvTermsPolicy = rootView.findViewById(id);
      if (tvTermsPolicy == null) {
        break missingId;
      }

      id = R.id.tv_text_privacy;
      TextView tvTextPrivacy = rootView.findViewById(id);
      if (tvTextPrivacy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbouring parameters share
      // TextView, EditText or LinearLayout, so a swap would compile and silently bind the wrong
      // view.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignUp, dontHaveKey,
          etConfirmPassword, etEmail, etPassword, progress, termsPrivacyPolicy,
          termsPrivacyPolicyCheckbox, tvLogin, tvPrivacyPolicy, tvTermsPolicy, tvTextPrivacy);
    }
    // Builds the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
