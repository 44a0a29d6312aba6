/*
 * Registers seven screen view models with Koin so activities can request them, each built with one
 * constructor dependency that Koin resolves from its loaded definitions.
 */
package com.velmevio.app.di

import com.velmevio.app.ui.dashboard.DashboardActivityViewModel
import com.velmevio.app.ui.filter.FilterActivityViewModel
import com.velmevio.app.ui.forgot_password.ForgotPasswordActivityViewModel
import com.velmevio.app.ui.login.LoginActivityViewModel
import com.velmevio.app.ui.password_change.PasswordChangeActivityViewModel
import com.velmevio.app.ui.settings.SettingsActivityViewModel
import com.velmevio.app.ui.sign_up.SignUpActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Each get() resolves by the parameter's type, so a missing definition for that type fails
    // only when that view model is first requested.
    viewModel { LoginActivityViewModel(get()) }
    viewModel { SettingsActivityViewModel(get()) }
    viewModel { FilterActivityViewModel(get()) }
    viewModel { DashboardActivityViewModel(get()) }
    viewModel { SignUpActivityViewModel(get()) }
    viewModel { ForgotPasswordActivityViewModel(get()) }
    viewModel { PasswordChangeActivityViewModel(get()) }
}
