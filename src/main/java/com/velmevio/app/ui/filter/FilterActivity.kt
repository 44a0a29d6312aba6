package com.velmevio.app.ui.filter

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmevio.app.R
import com.velmevio.app.adapter.FilterAdapter
import com.velmevio.app.data.model.SettingsModel
import com.velmevio.app.databinding.ActivityFilterBinding
import com.velmevio.app.databinding.DialogForwardNotificationsBinding
import com.velmevio.app.databinding.ItemSwitchNotificationsBinding
import com.velmevio.app.ui.settings.changeSetting
import com.velmevio.app.ui.settings.storeList
import com.velmevio.app.ui.settings.storedList
import com.velmevio.app.ui.settings.storedSettings
import com.velmevio.app.util.Utils
import com.velmevio.app.util.setVisible
import org.koin.androidx.viewmodel.compat.ViewModelCompat

/**
 * Which messages are forwarded: keyword, contact and apps filters, the auto-responder and chat
 * messages. The apps filter and the chosen apps stay on the device; the rest is uploaded.
 */
class FilterActivity : AppCompatActivity() {
    private val viewModel: FilterActivityViewModel by
        ViewModelCompat.viewModel(this, FilterActivityViewModel::class.java)
    private lateinit var binding: ActivityFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listOf(
            binding.rvForwardKeywords,
            binding.rvForwardContacts,
            binding.rvAutoRespondText,
            binding.rvForwardChatMessages
        ).forEach { it.layoutManager = LinearLayoutManager(this) }
        initBoxes()
        initListeners()
        viewModel.loadingLiveData.observe(this) { setVisible(binding.progress, it) }
    }

    override fun onResume() {
        super.onResume()
        showLists()
    }

    private fun initBoxes() {
        val settings = storedSettings(this)
        bindBox(binding.enableKeywordFilter, binding.enableKeywordFilterCheckbox, settings.keywordFilter) { s, v -> s.keywordFilter = v }
        bindBox(binding.enableContactFilter, binding.enableContactsFilterCheckbox, settings.contactFilter) { s, v -> s.contactFilter = v }
        bindBox(binding.enableAutoResponder, binding.enableAutoResponderCheckbox, settings.autoRespond) { s, v -> s.autoRespond = v }
        bindBox(binding.forwardChatMessages, binding.enableForwardChatMessages, settings.notifications) { s, v -> s.notifications = v }

        binding.enableAppsFilterCheckbox.isChecked = Utils.getString(this, "APPS_FILTER", "0") == "1"
        binding.enableAppsFilter.setOnClickListener { binding.enableAppsFilterCheckbox.toggle() }
        binding.enableAppsFilterCheckbox.setOnCheckedChangeListener { _, checked ->
            Utils.saveString(this, "APPS_FILTER", if (checked) "1" else "0")
        }
    }

    private fun bindBox(row: View, box: CheckBox, value: String, change: (SettingsModel, String) -> Unit) {
        box.isChecked = value == "1"
        row.setOnClickListener { box.toggle() }
        box.setOnCheckedChangeListener { _, checked ->
            viewModel.changeSetting(this) { change(it, if (checked) "1" else "0") }
        }
    }

    private fun initListeners() {
        binding.back.setOnClickListener { finish() }
        binding.keywords.setOnClickListener {
            startActivity(Intent(this, ManageKeywordsActivity::class.java))
        }
        binding.forwardTextFromContacts.setOnClickListener {
            startActivity(Intent(this, ManageContactsActivity::class.java))
        }
        binding.autoRespondText.setOnClickListener {
            Utils.showCustomDialog(this, getString(R.string.auto_respond_text), object : Utils.CustomDialogListener {
                override fun onOkClick(dialog: Dialog?, userText: String) {
                    viewModel.changeSetting(this@FilterActivity) { it.autoRespondText = userText.trim() }
                    showLists()
                    dialog?.dismiss()
                }
            })
        }
        binding.forwardNotificationsFromSelectedApps.setOnClickListener { showAppsDialog() }
    }

    private fun showLists() {
        binding.rvForwardKeywords.adapter = FilterAdapter(storedList(this, "KEYWORDS_LIST"))
        binding.rvForwardContacts.adapter = FilterAdapter(storedList(this, "CONTACTS_NAME"))
        val text = storedSettings(this).autoRespondText
        binding.rvAutoRespondText.adapter = FilterAdapter(if (text.isEmpty()) emptyList() else listOf(text))
        showChosenApps(launcherApps(), storedList(this, "APPS_LIST"))
    }

    private fun showChosenApps(apps: List<Pair<String, String>>, chosen: List<String>) {
        binding.rvForwardChatMessages.adapter =
            FilterAdapter(apps.filter { it.second in chosen }.map { it.first })
    }

    /** Label and package of each app that the launcher shows. */
    private fun launcherApps(): List<Pair<String, String>> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(intent, 0)
            .map { it.loadLabel(packageManager).toString() to it.activityInfo.packageName }
            .distinctBy { it.second }
            .sortedBy { it.first }
    }

    private fun showAppsDialog() {
        val dialogBinding = DialogForwardNotificationsBinding.inflate(layoutInflater)
        dialogBinding.rvForwardNotifications.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvForwardNotifications.adapter =
            AppsAdapter(launcherApps(), storedList(this, "APPS_LIST"))
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /** One switch a launcher app; switching keeps the chosen packages under APPS_LIST. */
    private inner class AppsAdapter(
        val apps: List<Pair<String, String>>,
        val chosen: ArrayList<String>
    ) : RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemSwitchNotificationsBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemSwitchNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val (label, packageName) = apps[position]
            holder.binding.tvMessenger.text = label
            holder.binding.switchMessenger.setOnCheckedChangeListener(null)
            holder.binding.switchMessenger.isChecked = packageName in chosen
            holder.binding.switchMessenger.setOnCheckedChangeListener { _, on ->
                if (on) chosen.add(packageName) else chosen.remove(packageName)
                storeList(this@FilterActivity, "APPS_LIST", chosen)
                showChosenApps(apps, chosen)
            }
        }
    }
}
