package com.velmevio.app.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.data.model.AuthModel
import com.velmevio.app.databinding.ActivityLoginBinding
import com.velmevio.app.ui.dashboard.DashboardActivity
import com.velmevio.app.ui.forgot_password.ForgotPasswordActivity
import com.velmevio.app.ui.passcode_protect.PasscodeProtectActivity
import com.velmevio.app.ui.permissions.PermissionsActivity
import com.velmevio.app.ui.settings.storeList
import com.velmevio.app.ui.settings.storeSettings
import com.velmevio.app.ui.sign_up.SignUpActivity
import com.velmevio.app.util.Utils
import com.velmevio.app.util.isEmailValid
import com.velmevio.app.util.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

/**
 * The launcher. A stored session skips the form: to the passcode gate when a passcode is set,
 * else to the dashboard.
 */
class LoginActivity : AppCompatActivity() {
    private val viewModel by viewModel<LoginActivityViewModel>()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Utils.getString(this, "AUTH_USER_ID", "").isNullOrEmpty()) {
            val passcode = Utils.getString(this, "PASSWORD_PROTECT", "")
            val next = if (passcode.isNullOrEmpty()) DashboardActivity::class.java
            else PasscodeProtectActivity::class.java
            startActivity(Intent(this, next))
            finish()
            return
        }
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListener()
        initObserver()
    }

    private fun clickListener() {
        binding.loginButton.setOnClickListener { logIn() }
        binding.forgotButton.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        val signUp = View.OnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        binding.getFreeKey.setOnClickListener(signUp)
        binding.dontHaveKey.setOnClickListener(signUp)
    }

    private fun logIn() {
        val email = binding.loginField.text.toString().trim()
        val password = binding.keyField.text.toString()
        if (!isEmailValid(email)) {
            Toast.makeText(this, R.string.login_error, Toast.LENGTH_LONG).show()
        } else if (password.isEmpty()) {
            Toast.makeText(this, R.string.enter_password, Toast.LENGTH_LONG).show()
        } else {
            val zone = TimeZone.getDefault()
            viewModel.authorize(
                email,
                password,
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                Build.DEVICE,
                "Android",
                Build.MODEL,
                Build.VERSION.RELEASE,
                (zone.getOffset(System.currentTimeMillis()) / 60000).toString(),
                zone.id
            )
        }
    }

    private fun initObserver() {
        viewModel.loadingLiveData.observe(this) { setVisible(binding.progress, it) }
        viewModel.errorLiveData.observe(this) { error ->
            AlertDialog.Builder(this)
                .setMessage(error)
                .setNegativeButton(android.R.string.ok, null)
                .show()
        }
        viewModel.tokenLiveData.observe(this) { auth ->
            keepSession(auth)
            startActivity(Intent(this, PermissionsActivity::class.java))
            finish()
        }
    }

    private fun keepSession(auth: AuthModel) {
        Utils.saveString(this, "AUTH_USER_ID", auth.userId)
        Utils.saveString(this, "AUTH_DEVICE_ID", auth.deviceId)
        Utils.saveString(this, "AUTH_EMAIL", binding.loginField.text.toString().trim())
        storeSettings(this, auth.settings)
        storeList(this, "EMAILS_LIST", auth.emails.map { it.email })
        storeList(this, "KEYWORDS_LIST", auth.keywords.map { it.keyword })
    }
}
