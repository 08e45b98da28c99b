/*
 * Formats phone numbers into international form with libphonenumber, falling back to the input
 * string when parsing or formatting fails.
 */
package com.garbeno.settings.util

import com.garbeno.settings.ui.domain.CarrierNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

fun CarrierNumber.formatCarrierNumber(phoneNumberUtil: PhoneNumberUtil) {
    formattedNumber = phoneNumberUtil.formatInternational(number)
}

fun PhoneNumberUtil.formatInternational(phoneNumber: String): String {
    return try {
        // The device locale's country is the default region for numbers written without a country
        // code.
        val phoneNumberProto = parse(phoneNumber, Locale.getDefault().country)
        format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    } catch (e: Exception) {
        phoneNumber
    }
}
