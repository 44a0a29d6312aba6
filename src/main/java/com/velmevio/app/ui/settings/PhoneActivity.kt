package com.velmevio.app.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.databinding.ActivityPhoneBinding
import com.velmevio.app.util.Utils
import com.velmevio.app.util.isPhoneNumberValid
import org.koin.androidx.viewmodel.compat.ViewModelCompat

class PhoneActivity : AppCompatActivity() {

    private val viewModel: SettingsActivityViewModel by
        ViewModelCompat.viewModel(this, SettingsActivityViewModel::class.java)
    private lateinit var binding: ActivityPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    private fun initListeners() {
        binding.nextButton.setOnClickListener {
            val phone = binding.phoneNumberText.getPhoneNumberE164()
            // A null result and a number that fails isPhoneNumberValid both show the same error
            // and send nothing.
            if (phone != null && isPhoneNumberValid(phone)) {
                sendVerification(phone)
            } else {
                binding.phoneNumberText.setError("Invalid phone number")
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun sendVerification(phone: String) {
        try {
            // An empty user id is sent when none is stored.
            val userId: String = Utils.getString(this, "AUTH_USER_ID", "") ?: ""
            viewModel.sendVerification(
                userId, phone)
            val intent = Intent(this, PhoneVerificationActivity::class.java)
            intent.putExtra("phone", phone)
            startActivity(intent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
