package com.velmevio.app.ui.settings

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmevio.app.R
import com.velmevio.app.adapter.ForwardingToRVAdapter
import com.velmevio.app.adapter.ItemType
import com.velmevio.app.adapter.UrlListAdapter
import com.velmevio.app.databinding.ActivitySettingsBinding
import com.velmevio.app.ui.login.LoginActivity
import com.velmevio.app.ui.password_change.PasswordChangeActivity
import com.velmevio.app.ui.set_passcode_protect.SetPasscodeProtectActivity
import com.velmevio.app.ui.web_view.WebViewActivity
import com.velmevio.app.util.Utils
import com.velmevio.app.util.isEmailValid
import com.velmevio.app.util.setVisible
import io.paperdb.Paper
import org.koin.androidx.viewmodel.compat.ViewModelCompat

/**
 * Forwarding targets (e-mails, phones, URL endpoints), the report boxes and the account.
 */
class SettingsActivity : AppCompatActivity() {
    private val viewModel: SettingsActivityViewModel by
        ViewModelCompat.viewModel(this, SettingsActivityViewModel::class.java)
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var emailsAdapter: ForwardingToRVAdapter
    private lateinit var phonesAdapter: ForwardingToRVAdapter
    private val urlsAdapter = UrlListAdapter(object : UrlListAdapter.UrlClickListener {
        override fun onDeleteClicked(urlId: String) {
            viewModel.deleteUrlEndPoint(userId(), deviceId(), urlId)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLists()
        initListeners()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        phonesAdapter.items = storedList(this, "FORWARDING_TO_PHONE")
        phonesAdapter.notifyDataSetChanged()
        viewModel.loadAllUrls(userId(), deviceId())
    }

    private fun userId() = Utils.getString(this, "AUTH_USER_ID", "") ?: ""

    private fun deviceId() = Utils.getString(this, "AUTH_DEVICE_ID", "") ?: ""

    private fun initLists() {
        emailsAdapter = ForwardingToRVAdapter(
            storedList(this, "EMAILS_LIST"),
            object : ForwardingToRVAdapter.Callback {
                override fun onDeleteClicked(items: ArrayList<String>) {
                    storeList(this@SettingsActivity, "EMAILS_LIST", items)
                    viewModel.uploadStoredSettings(this@SettingsActivity)
                }
            },
            ItemType.TYPE_EMAIL
        )
        phonesAdapter = ForwardingToRVAdapter(ArrayList(), object : ForwardingToRVAdapter.Callback {
            override fun onDeleteClicked(items: ArrayList<String>) {
                storeList(this@SettingsActivity, "FORWARDING_TO_PHONE", items)
            }
        }, ItemType.TYPE_PHONE)
        binding.forwardRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.forwardRecyclerView.adapter = emailsAdapter
        binding.forwardToPhoneRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.forwardToPhoneRecyclerView.adapter = phonesAdapter
        binding.forwardToUrlsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.forwardToUrlsRecyclerView.adapter = urlsAdapter
    }

    private fun initListeners() {
        binding.back.setOnClickListener { finish() }
        binding.addNewEmail.setOnClickListener { addEmail() }
        binding.addNewPhoneNumber.setOnClickListener {
            startActivity(Intent(this, PhoneActivity::class.java))
        }
        binding.addNewUrlEndpoint.setOnClickListener {
            startActivity(Intent(this, AddURLEndpointActivity::class.java))
        }

        val settings = storedSettings(this)
        binding.instantForwardCheckbox.isChecked = settings.instantFwd == "1"
        binding.dailyReportsCheckbox.isChecked = settings.daily == "1"
        binding.instantForward.setOnClickListener { binding.instantForwardCheckbox.toggle() }
        binding.dailyReports.setOnClickListener { binding.dailyReportsCheckbox.toggle() }
        binding.instantForwardCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.changeSetting(this) { it.instantFwd = if (checked) "1" else "0" }
        }
        binding.dailyReportsCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.changeSetting(this) { it.daily = if (checked) "1" else "0" }
        }

        binding.passcodeProtect.setOnClickListener {
            startActivity(Intent(this, SetPasscodeProtectActivity::class.java))
        }
        binding.passwordChange.setOnClickListener {
            startActivity(Intent(this, PasswordChangeActivity::class.java))
        }
        binding.aboutUs.setOnClickListener { WebViewActivity.open(this, "about") }
        binding.signOut.setOnClickListener { viewModel.signOut(userId(), deviceId()) }
        binding.deleteAccount.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(R.string.delete_account_confirm)
                .setPositiveButton(R.string.delete_account) { _, _ ->
                    viewModel.deleteAccount(userId(), Utils.getString(this, "AUTH_EMAIL", "") ?: "")
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun addEmail() {
        Utils.showCustomDialog(this, getString(R.string.email), object : Utils.CustomDialogListener {
            override fun onOkClick(dialog: Dialog?, userText: String) {
                val email = userText.trim()
                if (!isEmailValid(email)) {
                    Toast.makeText(this@SettingsActivity, R.string.invalid_email, Toast.LENGTH_LONG).show()
                } else if (emailsAdapter.items.contains(email)) {
                    Toast.makeText(this@SettingsActivity, R.string.email_already_added, Toast.LENGTH_LONG).show()
                } else {
                    emailsAdapter.addItem(email)
                    storeList(this@SettingsActivity, "EMAILS_LIST", emailsAdapter.items)
                    viewModel.uploadStoredSettings(this@SettingsActivity)
                    dialog?.dismiss()
                }
            }
        })
    }

    private fun initObservers() {
        viewModel.loadingLiveData.observe(this) { setVisible(binding.progress, it) }
        viewModel.errorLiveData.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
        viewModel.urlsList.observe(this) { urls ->
            urlsAdapter.urlList.clear()
            urlsAdapter.urlList.addAll(urls)
            urlsAdapter.notifyDataSetChanged()
        }
        // Only signOut and deleteAccount post a status on this screen's view model: both end the
        // session.
        viewModel.statusLiveData.observe(this) { status ->
            if (status == "1") {
                Paper.book().destroy()
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }
}
