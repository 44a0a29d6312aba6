package com.velmevio.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiStandIn
import com.velmevio.app.data.MyService
import com.velmevio.app.ui.login.LoginActivity
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration

/**
 * Runs each test against a fresh API stand-in on the port of the app's base_url, with the
 * Application that Robolectric builds from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRunner {
    lateinit var app: Application
    lateinit var api: ApiStandIn
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startApi() {
        app = RuntimeEnvironment.getApplication()
        api = ApiStandIn(URI(app.getString(R.string.base_url)).port).start()
    }

    @After
    fun stopAll() {
        controllers.forEach { it.pause().stop().destroy() }
        api.stop()
        // Paper keeps its book open across the tests in one JVM: empty it for the next test.
        Paper.book().destroy()
        stopKoin()
    }

    /** Runs the block while an HTML error page answers every call in the stand-in's place. */
    fun whileServerFails(block: () -> Unit) {
        api.stop()
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), URI(app.getString(R.string.base_url)).port)
        val failing = HttpServer.create(address, 0).apply {
            createContext("/") { exchange ->
                val page = "<html><body><h1>Internal error</h1></body></html>".toByteArray()
                exchange.sendResponseHeaders(200, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
            }
            start()
        }
        try {
            block()
        } finally {
            failing.stop(0)
            api.start()
        }
    }

    /** Lets the main looper and the network run until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            // Moving the clock on also runs layout passes and delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("gave up waiting")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Starts the activity that the current one asked for, checking its class. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return start(type, next)
    }

    /** Brings a started activity back to the front, as returning to it would. */
    fun comeBack(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /** Presses a button of the latest dialog, e.g. android.R.id.button1 for the positive one. */
    fun pressDialogButton(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun latestDialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    /** Types into the custom dialog (Utils.showCustomDialog) and presses OK. */
    fun answerCustomDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText(text)
        dialog.findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row view at this position of a list on the screen. */
    fun row(activity: Activity, list: Int, position: Int): View {
        idleUntil { activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position) != null }
        return activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun texts(activity: Activity, list: Int, id: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(list)
        idleUntil { !recycler.isLayoutRequested }
        return (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<TextView>(id).text.toString()
        }
    }

    /** The app's MyService, as networkModule builds it. */
    val service: MyService get() = GlobalContext.get().get()

    /** Creates the account through the app's MyService; its user id, or "" when the e-mail is taken. */
    fun signUp(email: String = "ann@example.com", password: String = "secret"): String =
        JSONObject(service.signUp(email, password).execute().body()!!.string()).optString("userid")

    /** The account as the server keeps it, read through a log-in with the app's MyService. */
    fun account(email: String = "ann@example.com", password: String = "secret"): JSONObject {
        val call = service.sendIds(email, password, "", "", "", "", "", "", "")
        return JSONObject(call.execute().body()!!.string())
    }

    /** Creates the account through the app's MyService, then logs in on the launcher screen. */
    fun logIn(email: String = "ann@example.com", password: String = "secret"): Intent {
        signUp(email, password)
        val login = start(LoginActivity::class.java)
        type(login, R.id.login_field, email)
        type(login, R.id.key_field, password)
        click(login, R.id.login_button)
        idleUntil { login.isFinishing }
        return shadowOf(login).nextStartedActivity
    }
}
