/*
 * Keeps a stored list of phone numbers, each paired by position with a contact name, and lets the
 * user add numbers from the system contact picker or delete rows. On create it wires the back and
 * add buttons, then loads both stored JSON arrays into ForwardingToRVAdapter and a parallel name
 * list. A picked contact comes back through onActivityResult, which calls resolveContactInfo to
 * read the name and phone numbers from the contacts provider. It then adds each new normalized
 * number with one name and rewrites both stored arrays. Deletes from the adapter save the
 * remaining numbers and drop the name at the deleted position.
 */
package com.velmevio.app.ui.filter

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmevio.app.adapter.ForwardingToRVAdapter
import com.velmevio.app.adapter.ItemType
import com.velmevio.app.data.model.ContactMultipleModel
import com.velmevio.app.databinding.ActivityManageContactsBinding
import com.velmevio.app.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ManageContactsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityManageContactsBinding
    /**
     * Request code sent with the picker intent and matched in onActivityResult to recognise the
     * returning result.
     */
    private val CONTACT_PICKER = 125
    private var adapter: ForwardingToRVAdapter? = null
    /**
     * Parallel to the adapter's items: entry i is the contact name for number row i, loaded from
     * CONTACTS_NAME and rewritten on every add or delete.
     */
    private var listName = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListeners()
        getPrefsData()
    }

    private fun initListeners() {
        binding.back.setOnClickListener { finish() }

        binding.addNewContact.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val contactPickerIntent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                // The chosen contact's URI arrives in onActivityResult under CONTACT_PICKER.
                startActivityForResult(contactPickerIntent, CONTACT_PICKER)
            }

        })
    }

    private fun getPrefsData() {
        // A missing or null stored value falls back to an empty JSON array, so a first run starts
        // with no rows.
        val listJson: String = Utils.getString(this, "CONTACTS_LIST", "[]") ?: "[]"
        val typeToken = object : TypeToken<List<String>>() {}.type
        val items: List<String> = Gson().fromJson(listJson, typeToken)

        val listNameJson: String = Utils.getString(this, "CONTACTS_NAME", "[]") ?: "[]"
        // A name is appended for each number row that is added, and a deleted row removes the
        // entry at the same position.
        listName = ArrayList(Gson().fromJson<List<String>>(listNameJson, typeToken))

        binding.contactsRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            ForwardingToRVAdapter(
                ArrayList(items),
                object : ForwardingToRVAdapter.Callback {
                    // Receives the list left after a delete and stores it whole as the new
                    // CONTACTS_LIST.
                    override fun onDeleteClicked(items: ArrayList<String>) {
                        val json = Gson().toJson(items)
                        Utils.saveString(this@ManageContactsActivity, "CONTACTS_LIST", json)
                    }
                },
                ItemType.TYPE_CONTACT,
                object : ForwardingToRVAdapter.GetItemPosition {
                    // Gets the index of the deleted row, and removing the name at that same index
                    // keeps names aligned with numbers.
                    override fun getItemPosition(pos: Int) {
                        listName.removeAt(pos)
                        val listNameJson = Gson().toJson(listName)
                        Utils.saveString(
                            this@ManageContactsActivity,
                            "CONTACTS_NAME",
                            listNameJson
                        )
                        Log.d("Sam", "Pos: $pos ListJson: $listNameJson")
                    }
                })
        binding.contactsRecyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled picks and other request codes change nothing and fall through to the super
        // call.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CONTACT_PICKER -> {
                    data?.let { intent ->
                        val result = resolveContactInfo(intent)
                        if (result != null) {
                            if (result.numbers != null && result.numbers.isNotEmpty()) {
                                for (number in result.numbers) {
                                    // Hyphens and spaces are stripped before the duplicate check,
                                    // so "555-123 4567" becomes "5551234567" and is skipped if
                                    // "5551234567" is already listed.
                                    val number =
                                        number.replace("-", "").replace(" ", "")
                                    if (!adapter?.items!!.contains(number)) {
                                        adapter?.addItem(number)
                                        // One name per number row, so a row's delete removes
                                        // its own name.
                                        listName.add(result.name)
                                    }
                                }

                                // Both arrays are rewritten whenever the contact had numbers, even
                                // if every number was already present and nothing was added.
                                val json = Gson().toJson(adapter?.items)
                                Utils.saveString(this, "CONTACTS_LIST", json)

                                val listNameJson = Gson().toJson(listName)
                                Utils.saveString(
                                    this,
                                    "CONTACTS_NAME",
                                    listNameJson
                                )
                            }
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    // Returns null unless the contact, phone and email queries all yield a cursor.
    private fun resolveContactInfo(data: Intent): ContactMultipleModel? {
        val cr = contentResolver

        try {
            val result = ContactMultipleModel("", arrayListOf())

            // The picked contact's URI yields its row, and moveToFirst positions on it before its
            // ID and display name are read.
            val cursor: Cursor? = cr.query(data.data ?: Uri.parse(""), null, null, null, null)
            cursor?.let {
                cursor.moveToFirst()
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

                result.name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                // Selects every phone data row whose CONTACT_ID equals the picked contact's ID,
                // and each row's DATA value is added as the raw number, unnormalized.
                val phoneCursor: Cursor? = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null
                )

                phoneCursor?.let {
                    while (phoneCursor.moveToNext()) {
                        val phone: String = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA))
                        result.numbers.add(phone)
                    }
                    phoneCursor.close()

                    val emailCursor: Cursor? = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )

                    emailCursor?.let {
                        while (emailCursor.moveToNext()) {
                            val emailId: String = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                        }
                        emailCursor.close()
                        cursor.close()
                        return result
                    }

                }
            }

            return null

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
