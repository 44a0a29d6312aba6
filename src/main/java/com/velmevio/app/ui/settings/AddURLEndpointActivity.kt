package com.velmevio.app.ui.settings

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivityAddUrlEndpointBinding
import com.velmevio.app.util.Utils
import com.google.gson.Gson
import org.koin.androidx.viewmodel.compat.ViewModelCompat

class AddURLEndpointActivity : AppCompatActivity() {

    private val viewModel: SettingsActivityViewModel by
        ViewModelCompat.viewModel(this, SettingsActivityViewModel::class.java)
    private lateinit var binding: ActivityAddUrlEndpointBinding
    private lateinit var urlFieldsAdapter: URLFieldsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUrlEndpointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListeners()
    }

    private fun initListeners() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.btnSave.setOnClickListener {

            // Only emptiness is checked here; the text is not validated as a URL.
            if (binding.url.text.toString().length > 0) {
                saveDataFromAdapter()

            } else {
                Toast.makeText(this, "The URL field must be filled", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun initView() {

        initJsonFieldsAdapter()
        // This only binds the add button; the chooser dialog opens on click.
        addNewJsonField()

        binding.btnPopUpMenu.setOnClickListener {
            showRequestPopUpMenu()
        }

    }

    private fun initJsonFieldsAdapter() {
        binding.rvFields.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list does not scroll on its own inside its container.
        binding.rvFields.isNestedScrollingEnabled = false
        val phoneIncome = getString(R.string.contactname)
        val phoneFrom = getString(R.string.phonenumber)
        val smsText = getString(R.string.content)
        val timeSms = getString(R.string.epoch_timestamp)
        // These are the four default rows. The add dialog offers the same four plus direction and
        // custom.
        val fields: MutableList<String> =
            mutableListOf(phoneIncome, phoneFrom, smsText, timeSms)

        urlFieldsAdapter = URLFieldsAdapter(fields, binding.rvFields)
        binding.rvFields.adapter = urlFieldsAdapter
    }

    private fun addNewJsonField() {
        binding.addNewField.setOnClickListener {
            showAlertDialog(urlFieldsAdapter)
        }
    }

    private fun saveDataFromAdapter() {
        val entries = urlFieldsAdapter.getDataFromEditTexts()
        val dataMap: MutableMap<String, String> = mutableMapOf()
        // Each entry is "key:value"; surrounding quotes are stripped from both parts
        entries.forEach {
            // Splitting happens at the first colon only, so a value may hold colons.
            // "\"to\": \"x\"" gives key to and value x, while an entry with no colon does not
            // give two parts and is dropped.
            val keyValue = it.split(":", limit = 2)
            if (keyValue.size == 2) {
                val key = keyValue[0].trim().removeSurrounding("\"")
                val value = keyValue[1].trim().removeSurrounding("\"")
                // A repeated key keeps the last value seen.
                dataMap[key] = value
            }
        }


        val userId = Utils.getString(this, "AUTH_USER_ID", "")
        val deviceId = Utils.getString(this, "AUTH_DEVICE_ID", "")
        val requestType = binding.etRequest.text.toString()
        val url = binding.url.text.toString()
        // The map becomes a JSON object, e.g. {"to":"x"}; with no usable entries it is {}.
        val json = Gson().toJson(dataMap)
        viewModel.uploadNewURLEndpoint(
            userId = userId,
            deviceId = deviceId,
            url = url,
            requestType = requestType,
            json = json

        )
        // The screen closes right after the upload call returns, with no result checked here.
        finish()
    }


    private fun showAlertDialog(adapter: URLFieldsAdapter) {
        val titles = arrayOf(
            getString(R.string.contactname),
            getString(R.string.phonenumber),
            getString(R.string.content),
            getString(R.string.epoch_timestamp),
            getString(R.string.direction),
            getString(R.string.custom)
        )

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose an item")
        // which is the tapped index into titles, so the row added carries the chosen label.
        builder.setItems(titles) { _, which ->
            adapter.addItem(titles[which])
        }
        builder.show()
    }

    private fun showRequestPopUpMenu() {
        val popupMenu = PopupMenu(this, binding.etRequest)
        popupMenu.menuInflater.inflate(R.menu.request_type_menu, popupMenu.menu)

        // Returning true marks the item as handled; any other id returns false and leaves the
        // field unchanged.
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.post -> {
                    binding.etRequest.setText(R.string.post)
                    true
                }

                R.id.get -> {
                    binding.etRequest.setText(R.string.get)
                    true
                }

                R.id.delete -> {
                    binding.etRequest.setText(R.string.delete)
                    true
                }

                else -> false
            }
        }
        popupMenu.show()

    }

}
