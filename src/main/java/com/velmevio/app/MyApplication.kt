package com.velmevio.app

import android.app.Application
import android.content.Intent
import android.os.Build
import com.velmevio.app.di.networkModule
import com.velmevio.app.di.viewModelModule
import com.velmevio.app.service.BackgroundService
import com.velmevio.app.ui.filter.notification_access.NotificationListenerService
import com.google.firebase.FirebaseApp
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Application entry point: sets up storage, dependency injection and Firebase, then starts both
 * services at process start.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Paper must be initialised before any Paper read or write, so it runs first.
        Paper.init(this)
        // Koin starts before the services so they can resolve injected dependencies.
        startKoin {
            androidContext(this@MyApplication)
            modules(networkModule)
            modules(viewModelModule)
        }
        FirebaseApp.initializeApp(this)


        val backgroundIntent = Intent(this, BackgroundService::class.java)
        // From API 26 a service must be started with startForegroundService and must then call
        // startForeground promptly. From API 31 the system refuses that start with an
        // IllegalStateException (ForegroundServiceStartNotAllowedException) when the process was
        // started in the background, e.g. to bind the notification listener after boot.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                startForegroundService(backgroundIntent)
            } else {
                startService(backgroundIntent)
            }
            val serviceIntent = Intent(this, NotificationListenerService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            }else{
                startService(serviceIntent)
            }
        } catch (e: IllegalStateException) {
            // Refused: the process stays up without starting them.
        }
    }
}
