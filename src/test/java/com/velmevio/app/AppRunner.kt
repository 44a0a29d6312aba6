package com.velmevio.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import apiserver.ApiStandIn
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI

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

    /** Lets the main looper and the network run until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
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

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
