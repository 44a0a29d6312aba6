/*
 * Manages a stored list of keyword strings, kept as a JSON array under KEYWORDS_LIST. On create it
 * wires the back and add buttons, then loads the stored array into ForwardingToRVAdapter. Adding
 * goes through a text dialog and appends the text unless it is blank or already listed. Both
 * adding and adapter deletes rewrite the whole stored array.
 */
package com.velmevio.app.ui.filter

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmevio.app.adapter.ForwardingToRVAdapter
import com.velmevio.app.adapter.ItemType
import com.velmevio.app.databinding.ActivityManageKeywordsBinding
import com.velmevio.app.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ManageKeywordsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityManageKeywordsBinding
    /**
     * Set in getPrefsData, which onCreate calls before any click can reach the add listener that
     * reads its items.
     */
    var adapter: ForwardingToRVAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageKeywordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListeners()
        getPrefsData()
    }

    private fun initListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.addNewKeyword.setOnClickListener {
            Utils.showCustomDialog(this, "Add keyword", object : Utils.CustomDialogListener {
                override fun onOkClick(dialog: Dialog?, userText: String) {
                    // Blank or whitespace-only input leaves the dialog open, while non-blank text
                    // is stored as typed, untrimmed, so " tag" and "tag" count as different
                    // keywords.
                    if (userText.trim().isNotEmpty()) {
                        if (!adapter?.items!!.contains(userText)) {
                            adapter?.addItem(userText)
                            val json = Gson().toJson(adapter?.items)
                            Utils.saveString(this@ManageKeywordsActivity, "KEYWORDS_LIST", json)
                        } else {
                            Toast.makeText(this@ManageKeywordsActivity, "Already saved!", Toast.LENGTH_LONG).show()
                        }
                        // Reached after either the add or the duplicate toast, closing the dialog
                        // in both cases.
                        dialog?.dismiss()
                    }
                }

            })
        }
    }

    private fun getPrefsData() {
        // A missing value falls back to "[]", giving an empty list.
        val listJson: String = Utils.getString(this, "KEYWORDS_LIST", "[]") ?: "[]"
        val typeToken = object : TypeToken<List<String>>() {}.type
        val items: List<String> = Gson().fromJson(listJson, typeToken)

        binding.keywordsRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            ForwardingToRVAdapter(
                ArrayList(items),
                object : ForwardingToRVAdapter.Callback {
                    // Receives the list remaining after a delete and stores it as the whole new
                    // KEYWORDS_LIST.
                    override fun onDeleteClicked(items: ArrayList<String>) {
                        val json = Gson().toJson(items)
                        Utils.saveString(this@ManageKeywordsActivity, "KEYWORDS_LIST", json)
                    }
                },
                ItemType.TYPE_KEYWORD
            )
        binding.keywordsRecyclerView.adapter = adapter
    }



}
