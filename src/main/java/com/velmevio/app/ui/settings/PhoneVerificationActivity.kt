/*
 * Collects a four-character code and sends it, with the stored user id, to the view model for
 * checking. On success, the phone number from the launching intent is added to the saved
 * forwarding list, and the app returns to settings. The adapter built in initList holds that list
 * and must exist before the observers fire, because the success path reads and updates its items.
 * The list is kept as a JSON string array under "FORWARDING_TO_PHONE", the same key that initList
 * reads back.
 */
package com.velmevio.app.ui.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.velmevio.app.adapter.ForwardingToRVAdapter
import com.velmevio.app.adapter.ItemType
import com.velmevio.app.databinding.ActivityPhoneVerificationBinding
import com.velmevio.app.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.compat.ViewModelCompat

class PhoneVerificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhoneVerificationBinding
    private val viewModel: SettingsActivityViewModel by ViewModelCompat.viewModel(this, SettingsActivityViewModel::class.java)
    var adapter: ForwardingToRVAdapter? = null
    var phone: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        phone = intent.getStringExtra("phone").toString()
        // initList runs before initObservers so the adapter is already set when a verify status
        // arrives.
        initList()
        initListeners()
        initObservers()
    }

    private fun initObservers() {
        viewModel.loadingLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isLoading: Boolean?) {
                // The spinner and the code field are always shown opposite each other. A null
                // value would throw at the !! assertion.
                binding.loading.visibility =
                    if (isLoading!!) View.VISIBLE else View.GONE
                binding.codeText.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
            }
        })
        viewModel.verifyOtpStatusLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(status: String?) {
                // Only the exact string "1" counts as success. Any other status, including null,
                // shows the retry dialog.
                if (status == "1") {
                    if (phone.isNotEmpty()) {
                        var res = "Done"
                        // A number is added only if it is not already in the list. Verifying the
                        // same number twice keeps one entry and shows the duplicate message
                        // instead.
                        if (adapter?.items?.contains(phone) == false) {
                            adapter?.addItem(phone)
                            val gson = Gson()
                            // The whole list is serialized and replaces the stored value, so the
                            // saved JSON always mirrors the adapter items.
                            val json: String = gson.toJson(adapter?.items)
                            Utils.saveString(
                                this@PhoneVerificationActivity,
                                "FORWARDING_TO_PHONE",
                                json
                            )
                        } else {
                            res = "Phone number is already added"
                        }
                        Toast.makeText(this@PhoneVerificationActivity, res, Toast.LENGTH_LONG).show()
                    }
                    // The 1000 ms delay gives the toast time to appear before leaving. CLEAR_TOP
                    // brings back an existing SettingsActivity and removes the activities above
                    // it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(
                            this@PhoneVerificationActivity,
                            SettingsActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)

                    }, 1000)
                } else {
                    // OK only dismisses the dialog so another code can be typed. Cancel returns to
                    // settings and finishes this screen.
                    AlertDialog.Builder(this@PhoneVerificationActivity)
                        .setTitle("Sorry")
                        .setMessage("Code that you have provided is not correct. Retry?")
                        .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                        .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> dialog.cancel()
                            val intent = Intent(this@PhoneVerificationActivity, SettingsActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            this@PhoneVerificationActivity.finish()} ).show()
                }
            }
        })
    }

    private fun initList() {

        var json = Utils.getString(this, "FORWARDING_TO_PHONE", "")

        var forwardIds: ArrayList<String> = ArrayList()


        // A missing or empty stored value leaves an empty list. Otherwise the JSON is parsed as a
        // list of strings.
        if (!json.isNullOrEmpty()) {
            val gson = Gson()

            val type = object : TypeToken<List<String>?>() {}.type
            forwardIds = gson.fromJson(json, type)
        }

        // Deleting is not handled on this screen. The adapter serves as the in-memory copy of the
        // saved list.
        adapter = ForwardingToRVAdapter(forwardIds, object : ForwardingToRVAdapter.Callback {
            override fun onDeleteClicked(items: ArrayList<String>) {

            }
        }, ItemType.TYPE_PHONE)

    }

    private fun initListeners() {
        binding.nextButton.setOnClickListener {
            val userId =
                Utils.getString(this@PhoneVerificationActivity, "AUTH_USER_ID", "") ?: ""
            val otpValue = binding.codeText.text.toString().trim()
            // The code is trimmed first, so " 1234 " passes as "1234" while "123" fails. A stored
            // user id is also required, or the field shows an error.
            if (!TextUtils.isEmpty(otpValue) && otpValue.length == 4 && !TextUtils.isEmpty(userId)) {
                viewModel.verifyOtp(userId, otpValue)
            } else {
                binding.codeText.error = "please provide valid code"
            }
        }

        binding.back.setOnClickListener {
            this@PhoneVerificationActivity.finish()
        }
    }
}
