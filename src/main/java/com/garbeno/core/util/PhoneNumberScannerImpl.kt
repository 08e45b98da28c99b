/*
 * Checks whether text looks like a phone number. Normalization drops whitespace, dashes, dots,
 * parentheses, commas and one leading plus, and the result counts if it is all digits. Failing
 * that, libphonenumber may still accept the raw text as a possible number in region "ZZ".
 * isOutsideRegions ANDs three isCountryMismatch checks, so it is true only when none of "US", "CA"
 * and countryCode matches.
 */
package com.garbeno.core.util

import android.text.TextUtils
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberScannerImpl
(
    private val regionCodeProvider: PhoneNumberRegionCodeProvider,
    private val thirdPartyPhoneNumberUtil: PhoneNumberUtil
    ) : PhoneNumberScanner {
    private val phoneNumberWhitespacePattern = "[\\s-.(),]*".toRegex()
    private val phoneNumberPlusAtStartPattern = "^\\+".toRegex()

    private fun isCountryMismatch(number: String?, targetCountryIso: String, countryIso: String?): Boolean {
        return !regionCodeProvider.formatToE164(number, targetCountryIso).equals(countryIso, ignoreCase = true)
    }

    override fun isOutsideRegions(
        number: String?,
        defaultRegion: String,
        countryCode: String?
    ): Boolean {
        return isCountryMismatch(number, defaultRegion, "US") &&
                isCountryMismatch(number, defaultRegion, "CA") &&
                isCountryMismatch(number, defaultRegion, countryCode)
    }

    override fun isPhoneNumber(number: String): Boolean {
        // For example, "+1 (555) 123-4567" normalizes to "15551234567", which is all digits, so
        // the result is true.
        val normalizedPhoneNumber = number.replace(phoneNumberWhitespacePattern, "")
            .replaceFirst(phoneNumberPlusAtStartPattern, "")

        // && binds tighter than ||, so an empty normalized string skips the digit test and falls
        // through to isPossibleNumber.
        return normalizedPhoneNumber.isNotEmpty() && TextUtils.isDigitsOnly(normalizedPhoneNumber) ||
            thirdPartyPhoneNumberUtil.isPossibleNumber(number, "ZZ")
    }

    companion object
}
