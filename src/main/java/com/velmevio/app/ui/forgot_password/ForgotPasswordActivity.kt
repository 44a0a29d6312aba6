/*
 * Collects an email address, checks its format locally, and asks the view model to send a
 * password-reset request. After that, the screen reacts only through three observed LiveData
 * streams. onCreate inflates the binding before wiring clicks and observers, because both read its
 * views. A reply with status "1" shows its message and closes the screen on OK. Any other status
 * shows the message and leaves the screen open.
 */
package com.velmevio.app.ui.forgot_password

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivityForgotPasswordBinding
import com.velmevio.app.util.isEmailValid
import com.velmevio.app.util.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * Koin supplies the view model, so it outlives configuration changes and an in-flight request
     * still posts into the same LiveData.
     */
    private val viewModel by viewModel<ForgotPasswordActivityViewModel>()
    private lateinit var binding: ActivityForgotPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListener()
        initObserver()
    }

    private fun initObserver() {
        viewModel.forgotLiveData.observe(
            this,
            {
                // Status is compared as text, so only the exact value "1" closes the screen; every
                // other value keeps the user here to retry.
                if (it.status == "1") {
                    AlertDialog.Builder(this)
                        .setMessage(it.message)
                        .setNegativeButton(getString(android.R.string.ok)) { _, _ ->
                            finish()
                        }.show()
                } else {
                    AlertDialog.Builder(this)
                        .setMessage(it.message)
                        .setNegativeButton(getString(android.R.string.ok)) { _, _ ->
                        }.show()
                }
            })
        viewModel.loadingLiveData.observe(
            this,
            { isLoading ->
                setVisible(binding.progress, isLoading)
            })//loader
        // Transport failures and unparseable replies arrive here as plain strings, separate from
        // the status-driven dialogs above.
        viewModel.errorLiveData.observe(
            this,
            { error ->
                AlertDialog.Builder(this)
                    .setMessage(error)
                    .setNegativeButton(getString(android.R.string.cancel)) { _, _ ->

                    }.show()
            })//error
    }


    private fun clickListener() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvReturnBack.setOnClickListener {
            finish()
        }
        binding.btnForgot.setOnClickListener {
            checkEmail()
        }
    }

    private fun checkEmail() {
        val email = binding.etEmail.text.toString().trim()
        // Invalid input never reaches the network: the user only gets a toast, and the loading
        // state stays unchanged.
        if (!isEmailValid(email)) {
            Toast.makeText(this, R.string.login_error, Toast.LENGTH_LONG).show()
        } else {
            viewModel.forgotPassword(email)
        }
    }
}
