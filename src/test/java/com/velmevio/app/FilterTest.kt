package com.velmevio.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.velmevio.app.ui.filter.FilterActivity
import com.velmevio.app.ui.filter.ManageContactsActivity
import com.velmevio.app.ui.filter.ManageKeywordsActivity
import com.velmevio.app.ui.settings.storedList
import com.velmevio.app.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class FilterTest : AppRunner() {

    /** The contacts a picker would offer: one contact with two numbers, no e-mail. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val path = uri.path.orEmpty()
            return when {
                path.startsWith("/contacts") -> MatrixCursor(arrayOf("_id", "display_name")).apply { addRow(arrayOf("5", "Ann Lee")) }
                path == "/data/phones" && args?.toList() == listOf("5") -> MatrixCursor(arrayOf("data1")).apply {
                    addRow(arrayOf("650-253 0000"))
                    addRow(arrayOf("+1 650 253 0001"))
                }
                else -> MatrixCursor(arrayOf("data1"))
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun filter(): FilterActivity {
        logIn()
        return start(FilterActivity::class.java)
    }

    private fun serverSetting(name: String) = account().getJSONArray("settings").getJSONObject(0).getString(name)

    private fun texts(activity: Activity, list: Int) = texts(activity, list, R.id.tv_forward)

    @Test
    fun boxesShowTheStoredSettingsAndUploadChanges() {
        val userId = signUp()
        service.uploadSettings(userId, "[\"boss@example.com\"]", "[]", "[]", "1", "1", "1", "0", "1", "1", "1", "0", "0", "").execute()
        val screen = filter()
        assertTrue(screen.findViewById<CheckBox>(R.id.enable_keyword_filter_checkbox).isChecked)
        assertFalse(screen.findViewById<CheckBox>(R.id.enable_contacts_filter_checkbox).isChecked)

        click(screen, R.id.enable_contact_filter)
        click(screen, R.id.forward_chat_messages)
        click(screen, R.id.enable_keyword_filter_checkbox)
        click(screen, R.id.enable_auto_responder)
        idleUntil { serverSetting("autoRespond") == "1" }
        assertEquals(listOf("1", "1", "0"), listOf("contactFilter", "notifications", "keywordFilter").map { serverSetting(it) })
        assertEquals("boss@example.com", account().getJSONArray("emails").getJSONObject(0).getString("email"))

        click(screen, R.id.enable_apps_filter)
        assertEquals("1", Utils.getString(app, "APPS_FILTER", "0"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress).visibility)
        click(screen, R.id.back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun keywordsAreManagedAndListedOnReturn() {
        val screen = filter()
        click(screen, R.id.keywords)
        val keywords = follow(screen, ManageKeywordsActivity::class.java)
        click(keywords, R.id.add_new_keyword)
        answerCustomDialog("   ")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        answerCustomDialog("urgent")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(keywords, R.id.add_new_keyword)
        answerCustomDialog("bank")
        click(keywords, R.id.add_new_keyword)
        answerCustomDialog("urgent")
        assertEquals("Already saved!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("urgent", "bank"), storedList(app, "KEYWORDS_LIST"))
        row(keywords, R.id.keywords_recycler_view, 0).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("bank"), storedList(app, "KEYWORDS_LIST"))

        comeBack(screen)
        assertEquals(listOf("bank"), texts(screen, R.id.rv_forward_keywords))
    }

    @Test
    fun pickedContactsAreKeptAndARowDeleteRemovesNumberAndName() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val screen = filter()
        click(screen, R.id.forward_text_from_contacts)
        val contacts = follow(screen, ManageContactsActivity::class.java)
        click(contacts, R.id.add_new_contact)
        val pick = shadowOf(contacts).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5"))
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, picked)
        assertEquals(listOf("6502530000", "+16502530001"), storedList(app, "CONTACTS_LIST"))
        assertEquals(listOf("Ann Lee", "Ann Lee"), storedList(app, "CONTACTS_NAME"))
        // Picked again, every number is already listed: nothing is added, not even the name.
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, picked)
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertEquals(2, storedList(app, "CONTACTS_NAME").size)

        row(contacts, R.id.contacts_recycler_view, 1).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("6502530000"), storedList(app, "CONTACTS_LIST"))
        assertEquals(listOf("Ann Lee"), storedList(app, "CONTACTS_NAME"))
        comeBack(screen)
        assertEquals(listOf("Ann Lee"), texts(screen, R.id.rv_forward_contacts))
    }

    @Test
    fun autoResponderTextIsKeptSentAndShown() {
        val screen = filter()
        click(screen, R.id.auto_respond_text)
        answerCustomDialog("Driving, call you later")
        assertEquals(listOf("Driving, call you later"), texts(screen, R.id.rv_auto_respond_text))
        idleUntil { serverSetting("autoRespondText") == "Driving, call you later" }
    }

    @Test
    fun appsDialogListsLauncherAppsAndKeepsTheChoice() {
        val chat = ResolveInfo().apply {
            nonLocalizedLabel = "Chat"
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.chat"
                name = "com.example.chat.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), chat
        )
        val screen = filter()
        fun chatSwitch(): SwitchCompat {
            click(screen, R.id.forward_notifications_from_selected_apps)
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_forward_notifications)
            idleUntil { list.childCount > 0 }
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_messenger).text == "Chat" }
            return row.findViewById(R.id.switch_messenger)
        }
        val switch = chatSwitch()
        assertFalse(switch.isChecked)
        switch.performClick()
        assertEquals(listOf("com.example.chat"), storedList(app, "APPS_LIST"))
        assertEquals(listOf("Chat"), texts(screen, R.id.rv_forward_chat_messages))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(chatSwitch().isChecked)
    }
}
