package com.velmevio.app.ui.filter

import com.velmevio.app.data.MyService
import com.velmevio.app.ui.settings.SettingsActivityViewModel

/** The filter screen sends its changes with the settings screen's upload call. */
class FilterActivityViewModel(service: MyService) : SettingsActivityViewModel(service)
