package com.velmevio.app

import android.app.Notification
import com.velmevio.app.ui.dashboard.DashboardActivityViewModel
import com.velmevio.app.ui.filter.FilterActivityViewModel
import com.velmevio.app.ui.forgot_password.ForgotPasswordActivityViewModel
import com.velmevio.app.ui.login.LoginActivityViewModel
import com.velmevio.app.ui.password_change.PasswordChangeActivityViewModel
import com.velmevio.app.ui.settings.SettingsActivityViewModel
import com.velmevio.app.ui.sign_up.SignUpActivityViewModel
import com.velmevio.app.service.BackgroundService
import com.velmevio.app.ui.filter.notification_access.NotificationListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

class StartTest : AppRunner() {

    @Test
    fun applicationStartsKoinAndBothServices() {
        assertTrue(app is MyApplication)
        val koin = GlobalContext.get()
        listOf(
            LoginActivityViewModel::class, SettingsActivityViewModel::class,
            FilterActivityViewModel::class, DashboardActivityViewModel::class,
            SignUpActivityViewModel::class, ForgotPasswordActivityViewModel::class,
            PasswordChangeActivityViewModel::class
        ).forEach { @Suppress("UNCHECKED_CAST") assertNotNull(koin.get(it as KClass<Any>)) }
        val started = listOf(shadowOf(app).nextStartedService, shadowOf(app).nextStartedService)
        assertEquals(
            listOf(BackgroundService::class.java.name, NotificationListenerService::class.java.name),
            started.map { it.component?.className }
        )
    }

    @Test
    fun servicesGoToTheForegroundWithANotification() {
        listOf(BackgroundService::class.java, NotificationListenerService::class.java).forEach {
            val service = Robolectric.buildService(it).create().startCommand(0, 1).get()
            val notification: Notification? = shadowOf(service).lastForegroundNotification
            assertNotNull(notification)
            assertEquals("forwarding", notification!!.channelId)
        }
    }
}
