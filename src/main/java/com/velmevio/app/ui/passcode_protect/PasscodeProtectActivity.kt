package com.velmevio.app.ui.passcode_protect

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.velmevio.app.R
import com.velmevio.app.databinding.ActivityPasscodeProtectBinding
import com.velmevio.app.ui.dashboard.DashboardActivity
import com.velmevio.app.util.Utils

class PasscodeProtectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPasscodeProtectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasscodeProtectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListener()
    }

    private fun clickListener() {
        binding.btnSubmit.setOnClickListener {
            checkPassword()
        }
    }

    private fun checkPassword() {
        // Clears an earlier error highlight before each new attempt.
        binding.etPassword.setBackgroundResource(R.drawable.bg_login_field)
        val passCode = Utils.getString(this, "PASSWORD_PROTECT", "")
        // Exact string match, including case and whitespace.
        if (binding.etPassword.text.toString() == passCode) {
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing keeps this screen out of the back stack behind the dashboard.
            finish()
        } else {
            binding.etPassword.setBackgroundResource(R.drawable.bg_login_field_error)
            Toast.makeText(this, getString(R.string.wrong_passcode), Toast.LENGTH_SHORT).show()
        }
    }
}
