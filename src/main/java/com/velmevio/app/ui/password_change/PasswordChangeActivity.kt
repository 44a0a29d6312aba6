/*
 * Collects the old, new and confirmation passwords, checks them on the device, then passes them
 * with the stored user id to the view model. Each save attempt first clears every field's error
 * background, then stops at the first failed rule, marking only the offending fields and showing a
 * toast. The server's answer comes back through LiveData observed in onCreate. Clicks are handled
 * only after onCreate returns, so those observers are in place before any request can start.
 */
package com.velmevio.app.ui.password_change

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivityPasswordChangeBinding
import com.velmevio.app.util.Utils
import org.koin.androidx.viewmodel.compat.ViewModelCompat

@Suppress("SpellCheckingInspection")
class PasswordChangeActivity : AppCompatActivity() {
    /**
     * Koin supplies the view model for this activity, which keeps the same instance across
     * configuration changes.
     */
    private val viewModel: PasswordChangeActivityViewModel by ViewModelCompat.viewModel(
        this,
        PasswordChangeActivityViewModel::class.java
    )
    private var isOldPasswordExists: Boolean = false
    private lateinit var binding: ActivityPasswordChangeBinding
    private var passwordChange: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here because the click handlers and savePassword read the
        // fields through it.
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clickListener()
        // The screen closes only when the server confirms; its message shows as an error.
        viewModel.statusLiveData.observe(this) {
            // The posted status text is ignored, so any status value gives the same toast and
            // closes the screen.
            Toast.makeText(this, "Confirm", Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.errorLiveData.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
    }

    private fun clickListener() {
        binding.btnSave.setOnClickListener {
            savePassword()
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun savePassword() {
        // Resetting all three backgrounds keeps an error mark from an earlier attempt off a field
        // that is now valid.
        binding.etOldPassword.setBackgroundResource(R.drawable.bg_login_field)
        binding.etNewPassword.setBackgroundResource(R.drawable.bg_login_field)
        binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_login_field)

        val oldPassword = binding.etOldPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        // An empty old password is not rejected here; with old "" and new "abc1" the flow moves on
        // to the later checks.
        if (newPassword == "" || confirmPassword == "") {
            binding.etNewPassword.setBackgroundResource(R.drawable.bg_login_field_error)
            binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_login_field_error)
            Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
        } else {
            // The typed old password is compared with passwordChange only when passwordChange is
            // non-empty; while it is empty, this check is skipped.
            if (passwordChange != "" && passwordChange != oldPassword) {
                binding.etOldPassword.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.you_entered_the_wrong_password),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // With old "abc1" and new "abc1", both fields are marked and no request is sent.
            if (oldPassword == newPassword) {
                binding.etOldPassword.setBackgroundResource(R.drawable.bg_login_field_error)
                binding.etNewPassword.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.passwords_dont_have_to_be_the_same),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // This runs after the equality check, so new "abc1" with confirm "abc2" fails here
            // only when the old password differs from "abc1".
            if (newPassword != confirmPassword) {
                binding.etNewPassword.setBackgroundResource(R.drawable.bg_login_field_error)
                binding.etConfirmPassword.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.your_passwords_do_not_match),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // The server's answer arrives through the observers set in onCreate.
            viewModel.changePassword(
                Utils.getString(this, "AUTH_USER_ID", "") ?: "",
                oldPassword,
                newPassword
            )
        }
    }
}
