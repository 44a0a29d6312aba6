package com.velmevio.app.ui.sign_up

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivitySignUpBinding
import com.velmevio.app.ui.web_view.WebViewActivity
import com.velmevio.app.util.isEmailValid
import com.velmevio.app.util.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Opened from log in, to which it returns. */
class SignUpActivity : AppCompatActivity() {
    private val viewModel by viewModel<SignUpActivityViewModel>()
    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnSignUp.setOnClickListener { signUp() }
        binding.tvLogin.setOnClickListener { finish() }
        binding.tvTermsPolicy.setOnClickListener { WebViewActivity.open(this, "terms") }
        binding.tvPrivacyPolicy.setOnClickListener { WebViewActivity.open(this, "privacy") }
        viewModel.loadingLiveData.observe(this) { setVisible(binding.progress, it) }
        viewModel.errorLiveData.observe(this) { error ->
            AlertDialog.Builder(this)
                .setMessage(error)
                .setNegativeButton(android.R.string.ok, null)
                .show()
        }
        viewModel.statusLiveData.observe(this) { status ->
            if (status == "1") {
                Toast.makeText(this, R.string.account_created, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun signUp() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()
        val error = when {
            !isEmailValid(email) -> R.string.login_error
            password.isEmpty() -> R.string.enter_password
            password != binding.etConfirmPassword.text.toString() -> R.string.your_passwords_do_not_match
            !binding.termsPrivacyPolicyCheckbox.isChecked -> R.string.accept_terms
            else -> null
        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        } else {
            viewModel.signUp(email, password)
        }
    }
}
