package com.velmevio.app.ui.settings

import android.content.Context
import com.velmevio.app.data.model.SettingsModel
import com.velmevio.app.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The account's settings as log-in stored them, changed since by the settings and filter screens. */
fun storedSettings(context: Context): SettingsModel =
    Gson().fromJson(Utils.getString(context, "SETTINGS", ""), SettingsModel::class.java)
        ?: SettingsModel()

fun storeSettings(context: Context, settings: SettingsModel) {
    Utils.saveString(context, "SETTINGS", Gson().toJson(settings))
}

/** A list kept as a JSON string list, e.g. KEYWORDS_LIST; empty when nothing is stored. */
fun storedList(context: Context, key: String): ArrayList<String> {
    val json = Utils.getString(context, key, "")
    if (json.isNullOrEmpty()) return ArrayList()
    return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
}

fun storeList(context: Context, key: String, items: List<String>) {
    Utils.saveString(context, key, Gson().toJson(items))
}

/** Keeps a changed setting, then sends every stored setting with it. */
fun SettingsActivityViewModel.changeSetting(context: Context, change: (SettingsModel) -> Unit) {
    val settings = storedSettings(context)
    change(settings)
    storeSettings(context, settings)
    uploadStoredSettings(context, settings)
}

fun SettingsActivityViewModel.uploadStoredSettings(
    context: Context,
    settings: SettingsModel = storedSettings(context)
) {
    uploadSettings(
        Utils.getString(context, "AUTH_USER_ID", "") ?: "",
        Gson().toJson(storedList(context, "EMAILS_LIST")),
        Gson().toJson(storedList(context, "KEYWORDS_LIST")),
        Gson().toJson(storedList(context, "CONTACTS_LIST")),
        settings.incoming,
        settings.outgoing,
        settings.calls,
        settings.notifications,
        settings.instantFwd,
        settings.daily,
        settings.keywordFilter,
        settings.contactFilter,
        settings.autoRespond,
        settings.autoRespondText
    )
}
