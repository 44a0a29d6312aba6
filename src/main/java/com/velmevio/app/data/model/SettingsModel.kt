package com.velmevio.app.data.model

/** The account's forwarding settings, each "1" for on and "0" for off, but the responder text. */
data class SettingsModel(
    var incoming: String = "0",
    var outgoing: String = "0",
    var calls: String = "0",
    var notifications: String = "0",
    var instantFwd: String = "0",
    var daily: String = "0",
    var keywordFilter: String = "0",
    var contactFilter: String = "0",
    var autoRespond: String = "0",
    var autoRespondText: String = ""
)
