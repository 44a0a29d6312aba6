package com.velmevio.app.di

import androidx.core.content.ContextCompat
import com.velmevio.app.R
import com.velmevio.app.data.MyService
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides MyService; the server's address is the base_url setting.
 */
val networkModule = module {
    single { OkHttpClient.Builder().build() }
    single {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get())
            // Callbacks on the main thread, as the view models that set LiveData values expect.
            .callbackExecutor(ContextCompat.getMainExecutor(androidContext()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single<MyService> { get<Retrofit>().create(MyService::class.java) }
}
