package com.garbeno.core.util.format

import android.net.Uri
import android.text.TextUtils
import com.garbeno.core.util.PhoneNumberRegionCodeProvider
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

internal class RawNumberFormatterImpl(
    private val regionCodeProvider: PhoneNumberRegionCodeProvider,
    private val thirdPartyPhoneNumberUtil: PhoneNumberUtil
) : RawNumberFormatter {

    override fun format(
        number: String,
        defaultRegion: String?,
        numberFormat: PhoneNumberUtil.PhoneNumberFormat
    ): String {
        // Without a region, parse cannot resolve a number lacking a leading +, so the input is
        // returned unchanged.
        if (defaultRegion.isNullOrEmpty()) return number

        return try {
            // Region codes are upper case; Locale.ROOT keeps the conversion independent of the
            // device locale.
            val region = defaultRegion.uppercase(Locale.ROOT)
            val parsedNumber = thirdPartyPhoneNumberUtil.parse(number, region)
            thirdPartyPhoneNumberUtil.format(parsedNumber, numberFormat)
        } catch (_: Exception) {
            number // return number as-is if unable to resolve phone number
        }
    }

    override fun formatForRegion(input: String?, region: String): String {
        return when {
            input.isNullOrEmpty() -> EMPTY_STRING
            else -> {
                val regionCode = region.uppercase(Locale.ROOT)
                // Can be any country format - but from another region
                val possibleE164Number = regionCodeProvider.formatToE164(input, regionCode)
                val newNumber: String = when {
                    // inputs with dial symbols are kept as-is
                    input.startsWithDialSymbol() -> input
                    // A default region is enough to denote a locale or other country variations,
                    // however, our input could be from another region with an existing prefix.
                    else -> {
                        // Denotes whether the [possibleE164Number] differs from the [regionCode]
                        val diffCountry = regionsDiffer(possibleE164Number, regionCode)
                        // Check if input is already `International Format`
                        val isInternational =
                            !diffCountry && thirdPartyPhoneNumberUtil.isPossibleNumber(input, regionCode)
                        // Always prefer assuming it's an e164 number, otherwise use region code
                        val formattingRegion = when {
                            diffCountry -> possibleE164Number
                            else -> regionCode
                        }
                        val countryCode = when {
                            // An e164 number is still invalid. Default to [regionCode] for formatting
                            !thirdPartyPhoneNumberUtil.isPossibleNumber(input, formattingRegion) -> regionCode
                            else -> formattingRegion
                        }
                        // Ensures hyphens and spaces are correct for each region when combining E164
                        // and [regionCode] in certain cases:
                        // - Did not start with `+` and is a local number (or regional).
                        // - Did not start with `+` and IS e164 but default to [regionCode] since the
                        //   [possibleE164Number] formatting failed!
                        // - Did start with `+` and is local, but an [country] with same country code.
                        format(
                            number = input, // pass original input to permit nested [format] calls!
                            defaultRegion = countryCode,
                            numberFormat = if (isInternational) {
                                PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                            } else {
                                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                            }
                        )
                    }
                }

                // TODO Clean up -> region specific hack of removing [1] after [+1]
                // TODO Design a more correct and universal way to expect these results
                if (newNumber.hasDoubleOneTrunkPrefix(input, regionCode)) {
                    // Removes the first whitespace followed by 1, keeping the whitespace.
                    newNumber.replaceFirst("\\s1".toRegex(), " ")
                } else {
                    newNumber
                }
            }
        }
    }

    override fun formatForDisplay(
        number: String?,
        defaultRegion: String,
        country: String?,
        label: String?,
        addLabel: Boolean,
        defaultFormattedNumber: String?,
        isDpNumber: Boolean
    ): String {

        // A supplied formatted number wins unless it is null or blank.
        val calculatedFormatted = defaultFormattedNumber
            // Some may pass in empty/blank `formattedNumber` values
            .takeUnless { it.isNullOrBlank() }
            // Some may assume region info as valid, but it might not be if region data is empty,
            // which can cause certain regions to not format correctly!
            // Prefer the provided [country]. However, this may be from an incorrect country for
            // the [number] but could be the best presentation of the given data.
            ?: formatForRegion(number, country.takeUnless { it.isNullOrEmpty() } ?: defaultRegion)

        // Short-circuit and return blank if [calculatedFormatted] is empty
        if (calculatedFormatted.isEmpty()) return EMPTY_STRING

        // Show only the [label] when [isDpNumber] is set
        return when {
            // The label is shown here regardless of addLabel.
            isDpNumber -> label ?: EMPTY_STRING
            // A null label still leaves a trailing space after the number.
            addLabel -> "$calculatedFormatted ${label.orEmpty()}"
            else -> calculatedFormatted
        }
    }

    override fun isDialableQuery(query: String?): Boolean {
        // Special characters are allowed in the String query - so it is not an authentic phone
        // number, rather a pattern that is dialable under the right circumstances.
        return if (query == null || !hasEnoughDigits(query)) {
            false
        } else if (query[0] == '+') {
            val queryDigits = query.substring(1)
            // Letters, ';', ',', '#' and '*' survive extractDialable and make this false.
            TextUtils.isDigitsOnly(extractDialable(queryDigits))
        } else {
            val queryDigits = query
            TextUtils.isDigitsOnly(extractDialable(queryDigits))
        }
    }

    /**
     * Example: "+0044 20" becomes "+004420", then "4420".
     */
    override fun toDigitsWithoutLeadingZeros(number: String): String {
        if (number.isEmpty()) {
            return ""
        }
        var normalizedValue = extractDialable(number)
        if (normalizedValue.isEmpty()) {
            return ""
        }
        // Strip the leading + sign if present and any leading zeros.
        if (normalizedValue[0] == '+') {
            normalizedValue = normalizedValue.subSequence(1, normalizedValue.length)
                .toString()
        }
        // An all-zero number ends up as "".
        while (normalizedValue.isNotEmpty() && normalizedValue[0] == '0') {
            normalizedValue = normalizedValue.subSequence(1, normalizedValue.length)
                .toString()
        }
        return normalizedValue
    }

    override fun extractDialable(number: String): String {
        if (number.isEmpty()) {
            return ""
        }
        val length = number.length
        val ret = StringBuilder(length)
        for (i in 0 until length) {
            var c = number[i]
            // Character.digit() supports ASCII and Unicode digits (fullwidth, Arabic-Indic, etc.)
            val digit = Character.digit(c, 10)
            if (digit != -1) {
                ret.append(digit)
            } else if (isDialableChar(c)) {
                ret.append(c)
            }
        }
        return ret.toString()
    }

    override fun getRawNumber(number: String): String = extractDialable(number)

    override fun formatNumber(number: String, region: String): String = formatForRegion(number, region)

    override fun decodeTelUri(number: String): String =
        Uri.decode(number.removePrefix("tel:"))

    override fun normalizeDigits(number: String): String =
        PhoneNumberUtil.normalizeDigitsOnly(number)

    /** Checks if [regionCode] is set and differs from [region]. */
    private fun regionsDiffer(regionCode: String?, region: String?): Boolean {
        // A null regionCode never counts as differing.
        return regionCode != null && regionCode != region
    }

    /**
     * Determines whether, in the US region, the given [localNumber] starts with the trunk-prefix
     * number [1] while this formatted number, without its leading `+` and spaces, starts with `11`.
     */
    private fun String.hasDoubleOneTrunkPrefix(
        localNumber: String,
        region: String?
    ): Boolean {
        // The region match ignores case.
        if (!US_REGION_CODE.equals(region, true)) return false
        return if (localNumber.startsWith("1")) {
            // Example: "+1 1 650" becomes "11650", so true.
            replace("^\\+".toRegex(), "")
                 // We must remove any space before checking for a [11]!
                .replace("\\s".toRegex(), "")
                .startsWith("11")
        } else {
            false
        }
    }

    /**
     * A '*' or '#' anywhere counts, not only at the start.
     */
    private fun String.startsWithDialSymbol(): Boolean =
        contains("*") || contains("#")

    /** Determines if the raw query input currently has enough digits to perform search. */
    private fun hasEnoughDigits(query: CharSequence?): Boolean {
        return when {
            query.isNullOrEmpty() -> false
            else -> {
                val length: Int = query.length
                var count = 0
                // Character.digit also counts non-ASCII digits.
                repeat(length) { i -> if (Character.digit(query[i], 10) != -1) count++ }
                // either the [query] is solely digits or has more than [MIN_DIALABLE_DIGITS] digits
                count == length || count > MIN_DIALABLE_DIGITS
            }
        }
    }

    /** Determines if the char is an eligible dialable character. */
    private fun isDialableChar(c: Char): Boolean {
        // All ASCII letters pass, so LetterN adds nothing beyond 'A'..'Z'.
        return c == PlusSign ||
            // WAIT V2 : DIAL [;<wait-before>]
            (c == ';') ||
            // WAIT V1 : DIAL [,<wait-before>]
            (c == ',') ||
            c == PoundSign ||
            c == LetterN ||
            (c in '0'..'9') ||
            (c in 'a'..'z') ||
            (c in 'A'..'Z') ||
            c == '*'
    }

    companion object {
        private const val US_REGION_CODE = "US"
        private const val MIN_DIALABLE_DIGITS = 3
        private const val EMPTY_STRING = ""
        private const val PlusSign = '+'
        private const val PoundSign = '#'
        private const val LetterN = 'N'
    }
}
