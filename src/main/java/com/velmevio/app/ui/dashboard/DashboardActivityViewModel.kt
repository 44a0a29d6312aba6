package com.velmevio.app.ui.dashboard

import androidx.lifecycle.ViewModel
import com.velmevio.app.data.MyService

/** The dashboard only opens other screens, so it makes no call of its own yet. */
class DashboardActivityViewModel(private val service: MyService) : ViewModel()
