package com.velmevio.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velmevio.app.ui.login.LoginActivity
import com.velmevio.app.ui.passcode_protect.PasscodeProtectActivity
import com.velmevio.app.ui.password_change.PasswordChangeActivity
import com.velmevio.app.ui.set_passcode_protect.SetPasscodeProtectActivity
import com.velmevio.app.ui.settings.AddURLEndpointActivity
import com.velmevio.app.ui.settings.PhoneActivity
import com.velmevio.app.ui.settings.PhoneVerificationActivity
import com.velmevio.app.ui.settings.SettingsActivity
import com.velmevio.app.ui.settings.SettingsActivityViewModel
import com.velmevio.app.ui.settings.storeList
import com.velmevio.app.ui.settings.storedList
import com.velmevio.app.ui.web_view.WebViewActivity
import com.velmevio.app.util.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppRunner() {

    private fun settings(): SettingsActivity {
        logIn()
        return start(SettingsActivity::class.java)
    }

    private fun serverList(key: String, field: String): List<String> {
        val items = account().getJSONArray(key)
        return (0 until items.length()).map { items.getJSONObject(it).getString(field) }
    }

    /** The screen's view model, as Koin keeps it for the activity. */
    private fun model(activity: AppCompatActivity) = ViewModelProvider(activity)[SettingsActivityViewModel::class.java]

    private fun failedWithTheGenericError(activity: AppCompatActivity) =
        model(activity).errorLiveData.value == "Something went wrong"

    /** Taps the item with this title in the popup menu that is showing. */
    private fun choosePopupItem(title: String) {
        var view = WindowManagerGlobal.getInstance().windowViews.last()
        while (view !is ListView) view = (view as ViewGroup).getChildAt(0)
        val position = (0 until view.adapter.count).first { view.adapter.getItem(it).toString() == title }
        view.performItemClick(null, position, view.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun serverUrls(): List<String> = serverEndpoints().map { it.getString("url") }

    private fun serverEndpoints(): List<JSONObject> {
        val userId = Utils.getString(app, "AUTH_USER_ID", "")!!
        val deviceId = Utils.getString(app, "AUTH_DEVICE_ID", "")!!
        val body = service.loadAllUrls(userId, deviceId).execute().body()!!.string()
        val result = JSONObject(body).getJSONObject("data").getJSONArray("result")
        return (0 until result.length()).map { result.getJSONObject(it) }
    }

    @Test
    fun forwardingEmailsAreAddedCheckedDeletedAndUploaded() {
        val screen = settings()
        click(screen, R.id.add_new_email)
        answerCustomDialog("not an e-mail")
        assertEquals(app.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
        answerCustomDialog("boss@example.com")
        click(screen, R.id.add_new_email)
        answerCustomDialog("team@example.com")
        idleUntil { serverList("emails", "email") == listOf("boss@example.com", "team@example.com") }
        click(screen, R.id.add_new_email)
        answerCustomDialog("boss@example.com")
        assertEquals(app.getString(R.string.email_already_added), ShadowToast.getTextOfLatestToast())

        row(screen, R.id.forward_recycler_view, 0).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("team@example.com"), storedList(app, "EMAILS_LIST"))
        idleUntil { serverList("emails", "email") == listOf("team@example.com") }
        assertEquals(listOf("team@example.com"), texts(screen, R.id.forward_recycler_view, R.id.email_text))
    }

    @Test
    fun phonesComeFromStorageAndADeleteKeepsTheShorterList() {
        logIn()
        storeList(app, "FORWARDING_TO_PHONE", listOf("+16502530000", "+16502530001"))
        val screen = start(SettingsActivity::class.java)
        assertEquals(listOf("+16502530000", "+16502530001"), texts(screen, R.id.forward_to_phone_recycler_view, R.id.email_text))
        row(screen, R.id.forward_to_phone_recycler_view, 1).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("+16502530000"), storedList(app, "FORWARDING_TO_PHONE"))
        click(screen, R.id.add_new_phone_number)
        follow(screen, PhoneActivity::class.java)
    }

    @Test
    fun addedPhoneIsVerifiedByItsCodeAndShowsInSettings() {
        val screen = settings()
        click(screen, R.id.add_new_phone_number)
        val phone = follow(screen, PhoneActivity::class.java)
        type(phone, R.id.phone_number_text, "12")
        click(phone, R.id.next_button)
        assertEquals("Invalid phone number", phone.findViewById<EditText>(R.id.phone_number_text).error)
        type(phone, R.id.phone_number_text, "+1 650-253-0000")
        whileServerFails {
            click(phone, R.id.next_button)
            idleUntil { failedWithTheGenericError(phone) }
        }
        assertEquals(PhoneVerificationActivity::class.java.name, shadowOf(phone).nextStartedActivity.component?.className)
        click(phone, R.id.next_button)
        val verification = follow(phone, PhoneVerificationActivity::class.java)
        val userId = Utils.getString(app, "AUTH_USER_ID", "")!!
        idleUntil { api.sentCode(userId) != null }

        type(verification, R.id.code_text, "12")
        click(verification, R.id.next_button)
        assertEquals("please provide valid code", verification.findViewById<EditText>(R.id.code_text).error)
        type(verification, R.id.code_text, "1234")
        whileServerFails {
            click(verification, R.id.next_button)
            idleUntil { failedWithTheGenericError(verification) }
        }
        assertEquals(View.VISIBLE, verification.findViewById<View>(R.id.code_text).visibility)
        val wrong = if (api.sentCode(userId) == "1111") "2222" else "1111"
        type(verification, R.id.code_text, wrong)
        click(verification, R.id.next_button)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Sorry", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(storedList(app, "FORWARDING_TO_PHONE").isEmpty())

        type(verification, R.id.code_text, api.sentCode(userId)!!)
        click(verification, R.id.next_button)
        idleUntil { storedList(app, "FORWARDING_TO_PHONE") == listOf("+16502530000") }
        assertEquals(listOf("+16502530000"), api.verifiedPhones(userId))
        idleUntil { shadowOf(verification).peekNextStartedActivity() != null }
        val back = follow(verification, SettingsActivity::class.java)
        assertEquals(listOf("+16502530000"), texts(back, R.id.forward_to_phone_recycler_view, R.id.email_text))
    }

    @Test
    fun addedUrlEndpointIsListedAndDeletedAfterConfirmation() {
        val screen = settings()
        click(screen, R.id.add_new_url_endpoint)
        val add = follow(screen, AddURLEndpointActivity::class.java)
        click(add, R.id.btn_save)
        assertEquals("The URL field must be filled", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        row(add, R.id.rv_fields, 0).findViewById<View>(R.id.btn_popUp_menu).performClick()
        choosePopupItem("Direction")
        row(add, R.id.rv_fields, 3).findViewById<View>(R.id.btn_delete).performClick()
        assertEquals(listOf("Direction", "Phone number", "Content"), texts(add, R.id.rv_fields, R.id.et_request))
        type(add, R.id.url, "https://hooks.example.com/sms")
        click(add, R.id.btn_save)
        assertTrue(add.isFinishing)
        idleUntil { serverUrls() == listOf("https://hooks.example.com/sms") }
        val endpoint = serverEndpoints()[0]
        assertEquals("POST", endpoint.getString("request_type"))
        val fields = JSONObject(endpoint.getString("json"))
        assertEquals(listOf("Direction", "Phone number"), listOf("Direction", "Phone number").map { fields.getString(it) })

        click(screen, R.id.add_new_url_endpoint)
        val failing = follow(screen, AddURLEndpointActivity::class.java)
        row(failing, R.id.rv_fields, 3)
        type(failing, R.id.url, "https://other.example.com/sms")
        whileServerFails {
            click(failing, R.id.btn_save)
            idleUntil { failedWithTheGenericError(failing) }
        }

        fun listed() = texts(screen, R.id.forward_to_urls_recycler_view, R.id.email_text)
        comeBack(screen)
        idleUntil { listed() == listOf("https://hooks.example.com/sms") }
        row(screen, R.id.forward_to_urls_recycler_view, 0).findViewById<View>(R.id.delete).performClick()
        pressDialogButton(android.R.id.button2)
        assertEquals(listOf("https://hooks.example.com/sms"), serverUrls())
        whileServerFails {
            row(screen, R.id.forward_to_urls_recycler_view, 0).findViewById<View>(R.id.delete).performClick()
            pressDialogButton(android.R.id.button1)
            idleUntil { ShadowToast.showedToast("Something went wrong") }
            comeBack(screen)
            idleUntil { ShadowToast.showedToast("Error") }
        }
        assertEquals(listOf("https://hooks.example.com/sms"), serverUrls())
        comeBack(screen)
        idleUntil { listed() == listOf("https://hooks.example.com/sms") }
        row(screen, R.id.forward_to_urls_recycler_view, 0).findViewById<View>(R.id.delete).performClick()
        pressDialogButton(android.R.id.button1)
        idleUntil { serverUrls().isEmpty() }
        assertEquals(emptyList<String>(), texts(screen, R.id.forward_to_urls_recycler_view, R.id.email_text))
    }

    @Test
    fun reportBoxesShowTheStoredSettingsAndUploadChanges() {
        val userId = signUp()
        service.uploadSettings(userId, "[]", "[\"urgent\"]", "[]", "1", "1", "1", "1", "1", "0", "1", "1", "1", "Busy").execute()
        logIn()
        val screen = start(SettingsActivity::class.java)
        val instant = screen.findViewById<CheckBox>(R.id.instant_forward_checkbox)
        val daily = screen.findViewById<CheckBox>(R.id.daily_reports_checkbox)
        assertTrue(instant.isChecked)
        assertFalse(daily.isChecked)
        click(screen, R.id.daily_reports)
        idleUntil { account().getJSONArray("settings").getJSONObject(0).getString("daily") == "1" }
        click(screen, R.id.instant_forward_checkbox)
        idleUntil { account().getJSONArray("settings").getJSONObject(0).getString("instantFwd") == "0" }
        val settings = account().getJSONArray("settings").getJSONObject(0)
        assertEquals("1", settings.getString("daily"))
        assertEquals("Busy", settings.getString("autoRespondText"))
        assertEquals("urgent", account().getJSONArray("keywords").getJSONObject(0).getString("keyword"))
        whileServerFails {
            click(screen, R.id.daily_reports)
            idleUntil { ShadowToast.showedToast("Something went wrong") }
        }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun signOutClearsTheSessionAndOpensLogIn() {
        val screen = settings()
        val deviceId = Utils.getString(app, "AUTH_DEVICE_ID", "")!!
        whileServerFails {
            click(screen, R.id.sign_out)
            idleUntil { ShadowToast.showedToast("Something went wrong") }
        }
        assertFalse(screen.isFinishing)
        Utils.saveString(app, "AUTH_DEVICE_ID", "unknown")
        click(screen, R.id.sign_out)
        idleUntil { ShadowToast.getTextOfLatestToast() == "This device is not signed in" }
        assertFalse(screen.isFinishing)
        Utils.saveString(app, "AUTH_DEVICE_ID", deviceId)
        click(screen, R.id.sign_out)
        idleUntil { screen.isFinishing }
        assertNull(Utils.getString(app, "AUTH_USER_ID", null))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun deleteAccountAsksFirstThenRemovesTheAccount() {
        val screen = settings()
        click(screen, R.id.delete_account)
        pressDialogButton(android.R.id.button2)
        assertEquals("1", account().getString("status"))
        whileServerFails {
            click(screen, R.id.delete_account)
            pressDialogButton(android.R.id.button1)
            idleUntil { ShadowToast.showedToast("Something went wrong") }
        }
        assertFalse(screen.isFinishing)
        click(screen, R.id.delete_account)
        pressDialogButton(android.R.id.button1)
        idleUntil { screen.isFinishing }
        assertEquals("Wrong e-mail or password", account().getString("message"))
        assertNull(Utils.getString(app, "AUTH_USER_ID", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val screen = settings()
        click(screen, R.id.password_change)
        follow(screen, PasswordChangeActivity::class.java)
        click(screen, R.id.passcode_protect)
        follow(screen, SetPasscodeProtectActivity::class.java)
        click(screen, R.id.about_us)
        val about = follow(screen, WebViewActivity::class.java)
        assertEquals(
            app.getString(R.string.base_url) + "about",
            shadowOf(about.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
        click(screen, R.id.back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun passcodeIsSetThenGatesTheNextStart() {
        logIn()
        val set = start(SetPasscodeProtectActivity::class.java)
        type(set, R.id.et_new_passcode, "1234")
        type(set, R.id.et_confirm_passcode, "4321")
        click(set, R.id.btn_save)
        assertEquals(app.getString(R.string.your_passwords_do_not_match), ShadowToast.getTextOfLatestToast())
        type(set, R.id.et_confirm_passcode, "1234")
        click(set, R.id.btn_save)
        assertTrue(set.isFinishing)
        follow(start(LoginActivity::class.java), PasscodeProtectActivity::class.java)

        val change = start(SetPasscodeProtectActivity::class.java)
        type(change, R.id.et_old_passcode, "9999")
        type(change, R.id.et_new_passcode, "5555")
        type(change, R.id.et_confirm_passcode, "5555")
        click(change, R.id.btn_save)
        assertEquals(app.getString(R.string.you_entered_the_wrong_password), ShadowToast.getTextOfLatestToast())
        type(change, R.id.et_old_passcode, "1234")
        click(change, R.id.btn_save)
        assertEquals("5555", Utils.getString(app, "PASSWORD_PROTECT", ""))
    }

    @Test
    fun passwordChangeIsCheckedThenSentToTheServer() {
        logIn()
        val change = start(PasswordChangeActivity::class.java)
        click(change, R.id.btn_save)
        assertEquals(app.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast())
        type(change, R.id.et_old_password, "secret")
        type(change, R.id.et_new_password, "secret")
        type(change, R.id.et_confirm_password, "secret")
        click(change, R.id.btn_save)
        assertEquals(app.getString(R.string.passwords_dont_have_to_be_the_same), ShadowToast.getTextOfLatestToast())
        type(change, R.id.et_new_password, "better")
        click(change, R.id.btn_save)
        assertEquals(app.getString(R.string.your_passwords_do_not_match), ShadowToast.getTextOfLatestToast())
        type(change, R.id.et_confirm_password, "better")
        type(change, R.id.et_old_password, "wrong")
        click(change, R.id.btn_save)
        idleUntil { ShadowToast.getTextOfLatestToast() == "The old password is wrong" }
        assertFalse(change.isFinishing)
        type(change, R.id.et_old_password, "secret")
        whileServerFails {
            click(change, R.id.btn_save)
            idleUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        }
        assertFalse(change.isFinishing)
        click(change, R.id.btn_save)
        idleUntil { change.isFinishing }
        assertEquals("Confirm", ShadowToast.getTextOfLatestToast())
        idleUntil { account(password = "better").optString("status") == "1" }
    }
}
