// Stand-in for the phonefield library's PhoneEditText (see the class comment and the README).
package com.github.ialokim.phonefield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Stand-in for the phonefield library's PhoneEditText, which no registry here serves: a plain
 * text field whose number libphonenumber parses, in the device's region unless it starts with +.
 */
class PhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** The number in E.164 form, or null when it is not a valid number. */
    fun getPhoneNumberE164(): String? {
        val util = PhoneNumberUtil.getInstance()
        return try {
            val number = util.parse(text.toString(), Locale.getDefault().country)
            if (util.isValidNumber(number)) util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }
}
