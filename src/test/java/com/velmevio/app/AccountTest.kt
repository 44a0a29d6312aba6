package com.velmevio.app

import android.Manifest
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import com.velmevio.app.ui.dashboard.DashboardActivity
import com.velmevio.app.ui.filter.FilterActivity
import com.velmevio.app.ui.forgot_password.ForgotPasswordActivity
import com.velmevio.app.ui.login.LoginActivity
import com.velmevio.app.ui.passcode_protect.PasscodeProtectActivity
import com.velmevio.app.ui.permissions.BatteryPermissionActivity
import com.velmevio.app.ui.permissions.NotificationAccessPermissionsActivity
import com.velmevio.app.ui.permissions.PermissionsActivity
import com.velmevio.app.ui.settings.SettingsActivity
import com.velmevio.app.ui.settings.storedList
import com.velmevio.app.ui.settings.storedSettings
import com.velmevio.app.ui.sign_up.SignUpActivity
import com.velmevio.app.ui.web_view.WebViewActivity
import com.velmevio.app.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

class AccountTest : AppRunner() {

    @Test
    fun signUpCreatesTheAccountAndReturnsToLogIn() {
        val login = start(LoginActivity::class.java)
        click(login, R.id.get_free_key)
        val signUp = follow(login, SignUpActivity::class.java)
        type(signUp, R.id.et_email, "bob@example.com")
        type(signUp, R.id.et_password, "pw1")
        type(signUp, R.id.et_confirm_password, "pw1")
        click(signUp, R.id.terms_privacy_policy_checkbox)
        click(signUp, R.id.btn_sign_up)
        idleUntil { signUp.isFinishing }
        assertEquals(app.getString(R.string.account_created), ShadowToast.getTextOfLatestToast())

        type(login, R.id.login_field, "bob@example.com")
        type(login, R.id.key_field, "pw1")
        click(login, R.id.login_button)
        idleUntil { login.isFinishing }
    }

    @Test
    fun signUpChecksEachFieldAndShowsTheServersMessage() {
        val signUp = start(SignUpActivity::class.java)
        fun attempt(email: String, password: String, confirm: String, expected: Int) {
            type(signUp, R.id.et_email, email)
            type(signUp, R.id.et_password, password)
            type(signUp, R.id.et_confirm_password, confirm)
            click(signUp, R.id.btn_sign_up)
            assertEquals(app.getString(expected), ShadowToast.getTextOfLatestToast())
        }
        attempt("not-an-email", "a", "a", R.string.login_error)
        attempt("bob@example.com", "", "", R.string.enter_password)
        attempt("bob@example.com", "a", "b", R.string.your_passwords_do_not_match)
        attempt("bob@example.com", "a", "a", R.string.accept_terms)

        logIn("bob@example.com", "other")
        click(signUp, R.id.terms_privacy_policy_checkbox)
        click(signUp, R.id.btn_sign_up)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("This e-mail is already registered", latestDialogMessage())
        assertFalse(signUp.isFinishing)
        whileServerFails {
            click(signUp, R.id.btn_sign_up)
            idleUntil { signUp.findViewById<View>(R.id.progress).visibility == View.GONE }
        }
        assertFalse(signUp.isFinishing)
    }

    @Test
    fun logInKeepsTheSessionAndOpensPermissions() {
        val userId = signUp()
        service.uploadSettings(
            userId, "[\"boss@example.com\"]", "[\"urgent\"]", "[]", "1", "0", "1", "0", "1", "0",
            "1", "0", "0", "Busy"
        ).execute()
        assertEquals(PermissionsActivity::class.java.name, logIn().component?.className)
        assertEquals(userId, Utils.getString(app, "AUTH_USER_ID", null))
        assertTrue(Utils.getString(app, "AUTH_DEVICE_ID", null)!!.isNotEmpty())
        assertEquals("ann@example.com", Utils.getString(app, "AUTH_EMAIL", null))
        assertEquals(listOf("boss@example.com"), storedList(app, "EMAILS_LIST"))
        assertEquals(listOf("urgent"), storedList(app, "KEYWORDS_LIST"))
        assertEquals("Busy", storedSettings(app).autoRespondText)
        assertEquals("1", storedSettings(app).keywordFilter)
    }

    @Test
    fun logInChecksItsFieldsAndShowsTheServersMessage() {
        val login = start(LoginActivity::class.java)
        type(login, R.id.login_field, "nobody")
        click(login, R.id.login_button)
        assertEquals(app.getString(R.string.login_error), ShadowToast.getTextOfLatestToast())
        type(login, R.id.login_field, "nobody@example.com")
        click(login, R.id.login_button)
        assertEquals(app.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast())

        type(login, R.id.key_field, "wrong")
        click(login, R.id.login_button)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Wrong e-mail or password", latestDialogMessage())
        assertNull(Utils.getString(app, "AUTH_USER_ID", null))
        assertEquals(View.GONE, login.findViewById<View>(R.id.progress).visibility)
        whileServerFails {
            click(login, R.id.login_button)
            idleUntil { latestDialogMessage() == "Something went wrong" }
        }
        assertEquals(View.GONE, login.findViewById<View>(R.id.progress).visibility)

        click(login, R.id.forgot_button)
        follow(login, ForgotPasswordActivity::class.java)
        click(login, R.id.dont_have_key)
        follow(login, SignUpActivity::class.java)
    }

    @Test
    fun forgotPasswordAnswersForKnownAndUnknownEmails() {
        logIn()
        val forgot = start(ForgotPasswordActivity::class.java)
        type(forgot, R.id.et_email, "bad")
        click(forgot, R.id.btn_forgot)
        assertEquals(app.getString(R.string.login_error), ShadowToast.getTextOfLatestToast())

        type(forgot, R.id.et_email, "nobody@example.com")
        click(forgot, R.id.btn_forgot)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("No account uses nobody@example.com", latestDialogMessage())
        pressDialogButton(android.R.id.button2)
        assertFalse(forgot.isFinishing)
        whileServerFails {
            click(forgot, R.id.btn_forgot)
            idleUntil { latestDialogMessage() == "Something went wrong. Please check email and your connection" }
        }
        pressDialogButton(android.R.id.button2)

        type(forgot, R.id.et_email, "ann@example.com")
        click(forgot, R.id.btn_forgot)
        idleUntil { latestDialogMessage() == "A reset link was sent to ann@example.com" }
        pressDialogButton(android.R.id.button2)
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun storedSessionSkipsTheFormToTheDashboardOrThePasscodeGate() {
        Utils.saveString(app, "AUTH_USER_ID", "7")
        follow(start(LoginActivity::class.java), DashboardActivity::class.java)

        Utils.saveString(app, "PASSWORD_PROTECT", "1234")
        val gate = follow(start(LoginActivity::class.java), PasscodeProtectActivity::class.java)
        type(gate, R.id.et_password, "0000")
        click(gate, R.id.btn_submit)
        assertEquals(app.getString(R.string.wrong_passcode), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(gate).nextStartedActivity)
        type(gate, R.id.et_password, "1234")
        click(gate, R.id.btn_submit)
        follow(gate, DashboardActivity::class.java)
    }

    @Test
    fun permissionScreensLeadToTheDashboard() {
        val permissions = start(PermissionsActivity::class.java)
        mapOf(
            R.id.receiveSmsPermission to Manifest.permission.RECEIVE_SMS,
            R.id.readSmsPermission to Manifest.permission.READ_SMS,
            R.id.readCallLogPermission to Manifest.permission.READ_CALL_LOG,
            R.id.readContactsPermission to Manifest.permission.READ_CONTACTS
        ).forEach { (row, permission) ->
            click(permissions, row)
            assertEquals(listOf(permission), shadowOf(permissions).lastRequestedPermission.requestedPermissions.toList())
        }
        click(permissions, R.id.go_next)
        val access = follow(permissions, NotificationAccessPermissionsActivity::class.java)
        val received = access.findViewById<View>(R.id.tv_permission_received)
        assertEquals(View.GONE, received.visibility)
        click(access, R.id.btn_open_settings)
        assertEquals(
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
            shadowOf(access).nextStartedActivity.action
        )
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.velmevio.app.ui.filter.notification_access.NotificationListenerService"
        )
        comeBack(access)
        assertEquals(View.VISIBLE, received.visibility)

        click(access, R.id.btn_next)
        val battery = follow(access, BatteryPermissionActivity::class.java)
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, true)
        click(battery, R.id.tv_next)
        follow(battery, DashboardActivity::class.java)
    }

    @Test
    fun dashboardOpensSettingsAndFilter() {
        logIn()
        val dashboard = start(DashboardActivity::class.java)
        click(dashboard, R.id.settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
        click(dashboard, R.id.filter)
        assertEquals(FilterActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun termsLinkShowsTheServersPageInTheWebView() {
        val signUp = start(SignUpActivity::class.java)
        click(signUp, R.id.tv_terms_policy)
        val web = follow(signUp, WebViewActivity::class.java)
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(app.getString(R.string.base_url) + "terms", url)
        assertTrue(URL(url).readText().contains("<h1>Terms</h1>"))
        click(signUp, R.id.tv_login)
        assertTrue(signUp.isFinishing)
    }
}
