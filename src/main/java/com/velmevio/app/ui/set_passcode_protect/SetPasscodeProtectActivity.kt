package com.velmevio.app.ui.set_passcode_protect

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivitySetPasscodeProtectBinding
import com.velmevio.app.util.Utils

class SetPasscodeProtectActivity : AppCompatActivity() {

    private var action: String = ""
    private var passwordProtect: String = ""
    private var isOldPasswordExists: Boolean = false
    private lateinit var binding: ActivitySetPasscodeProtectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPasscodeProtectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to an empty string, so action is never null.
        action = intent.getStringExtra("ACTION_PASSWORD_PROTECT_ACTIVITY") ?: ""

        passwordProtect =
            Utils.getString(this, "PASSWORD_PROTECT", "") ?: ""

        isOldPasswordExists = passwordProtect != ""

        clickListener()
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
        // Reset all three fields to the normal background first, so an error highlight from an
        // earlier tap does not stay once the input is corrected.
        binding.etOldPasscode.setBackgroundResource(R.drawable.bg_login_field)
        binding.etNewPasscode.setBackgroundResource(R.drawable.bg_login_field)
        binding.etConfirmPasscode.setBackgroundResource(R.drawable.bg_login_field)

        // The old passcode is only read when one has already been set
        val oldPassword: String? =
            if (passwordProtect != "") binding.etOldPasscode.text.toString() else null
        val newPassword = binding.etNewPasscode.text.toString()
        val repeatPassword = binding.etConfirmPasscode.text.toString()

        if (newPassword == "" || repeatPassword == ""){
            binding.etNewPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
            binding.etConfirmPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
            Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
        } else {

            // With a passcode stored, the old field must match it exactly. With none stored, an
            // empty stored value means no passcode and this check is skipped.
            if (passwordProtect != "" && passwordProtect != oldPassword) {
                binding.etOldPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.you_entered_the_wrong_password),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // On a first set oldPassword is null, which never equals a String, so this rule only
            // applies when changing an existing passcode.
            if (oldPassword == newPassword) {
                binding.etOldPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
                binding.etNewPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.passwords_dont_have_to_be_the_same),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // The checks run in a fixed order and each returns early, so only the first failing
            // rule is reported per tap.
            if (newPassword != repeatPassword) {
                binding.etNewPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
                binding.etConfirmPasscode.setBackgroundResource(R.drawable.bg_login_field_error)
                Toast.makeText(
                    this,
                    getString(R.string.your_passwords_do_not_match),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            // The new value replaces whatever was stored under this key.
            Utils.saveString(this, "PASSWORD_PROTECT", newPassword)

            Toast.makeText(this, "Confirm", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
