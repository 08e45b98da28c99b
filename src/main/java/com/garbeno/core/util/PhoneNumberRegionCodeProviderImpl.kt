/*
 * Formats numbers to E.164 with libphonenumber, parsing against the given region or against the
 * unknown region "ZZ" when none is given. A number without a leading "+" that fails to parse or
 * validate is retried once with "+" prepended. The recursion stops there, because a "+" number
 * that still fails throws, and formatToE164 turns every exception into null.
 */
package com.garbeno.core.util

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberRegionCodeProviderImpl(
    private val thirdPartyPhoneNumberUtil: PhoneNumberUtil
) : PhoneNumberRegionCodeProvider {
    private fun formatNumber(number: String, countryCode: String?): String? {
        val region = if (!countryCode.isNullOrEmpty()) countryCode else "ZZ"

        val parsedNumber = try {
            thirdPartyPhoneNumberUtil.parse(number, region)
        } catch (ex: NumberParseException) {
            if (number.startsWith("+")) throw ex
            // For example, "15551234567" with no region fails under "ZZ", and "+15551234567" is
            // then read by its country code 1.
            return formatToE164("+$number", region)
        }
        if (thirdPartyPhoneNumberUtil.isValidNumber(parsedNumber)) {
            return thirdPartyPhoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        }
        if (number.startsWith("+")) {
            // E.164 Phone Number is invalid
            throw NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE, "Invalid E.164 Phone Number")
        }

        return formatToE164("+$number", region)
    }

    override fun formatToE164(number: String?, defaultRegion: String?): String? {
        if (number == null) return null
        return try {
            // Uppercasing lets a region such as "us" match libphonenumber's "US".
            formatNumber(number, defaultRegion?.uppercase())
        } catch (ex: Exception) {
            null
        }
    }
}
