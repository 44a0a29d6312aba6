package com.velmevio.app.util

import android.app.Dialog
import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import com.velmevio.app.databinding.DialogCustomBinding
import io.paperdb.Paper
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Values are kept through Paper, which MyApplication initialises before any screen runs.
 */
object Utils {
    fun getString(context: Context, key: String, default: String?): String? =
        Paper.book().read(key, default)

    fun saveString(context: Context, key: String, value: String) {
        Paper.book().write(key, value)
    }

    /**
     * Shows dialog_custom with the title and an empty text field. OK hands the text to the
     * listener, which closes the dialog when it accepts it; Cancel closes it.
     */
    fun showCustomDialog(context: Context, title: String, listener: CustomDialogListener) {
        val binding = DialogCustomBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        binding.titleText.text = title
        binding.ok.setOnClickListener {
            listener.onOkClick(dialog, binding.editText.text.toString())
        }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    interface CustomDialogListener {
        fun onOkClick(dialog: Dialog?, userText: String)
    }
}

fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun isPhoneNumberValid(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The reply as a JSON object. A missing body (an error status) or one that is not a JSON object
 * gives an empty object, so the view models take it as a reply that lacks every key they read.
 */
fun ResponseBody?.toJsonObject(): JSONObject =
    try { JSONObject(this?.string().orEmpty()) } catch (e: JSONException) { JSONObject() }
