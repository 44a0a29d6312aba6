package com.velmevio.app.data.model

/** The account that a log-in answers. */
data class AuthModel(
    val userId: String,
    val deviceId: String,
    val status: String,
    val settings: SettingsModel,
    val emails: List<EmailModel>,
    val keywords: List<KeywordModel>
)
