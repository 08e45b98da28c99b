package com.garbeno.core.util.format

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat

/** Performs formatting of a raw phone numbers or strings. */
interface RawNumberFormatter {

    /**
     * Returns the raw phone number in a format indicated by the [numberFormat] enum.
     *
     * @param number The number to be formatted.
     * @param defaultRegion The region to default formatting to when the number is ambiguous.
     * @param numberFormat The [PhoneNumberFormat] to apply of the number being formatted.
     * @return The formatted number as a string.
     */
    fun format(
        number: String,
        defaultRegion: String?,
        numberFormat: PhoneNumberFormat
    ): String

    /**
     * Formats a phone number in a region-dependent format.
     *
     * @param input The raw phone number string.
     * @param region The region to use when formatting the number.
     * @return A formatted number
     */
    fun formatForRegion(
        input: String?,
        region: String
    ): String

    /**
     * Formatting used for displaying phone number user data across phonebooks.
     *
     * @param number The raw phone number.
     * @param defaultRegion The region to default formatting to when the number is ambiguous.
     * @param country The region code to use when formatting the number.
     * @param label The everything under the sun default label.
     * @param addLabel true if the [label] should be appended to the number.
     * @param defaultFormattedNumber the formatted number to use before attempting to format the
     *   [number] based on the [defaultRegion] or [country].
     * @param isDpNumber true if only the [label] should be shown for the number.
     */
    fun formatForDisplay(
        number: String?,
        defaultRegion: String,
        country: String?,
        label: String?,
        addLabel: Boolean,
        defaultFormattedNumber: String?,
        isDpNumber: Boolean
    ): String

    /**
     * Whether the given [query] has enough digits and consists only of dialable characters.
     */
    fun isDialableQuery(query: String?): Boolean

    /**
     * Returns the dialable characters of a phone number with no leading plus sign or zeros.
     */
    fun toDigitsWithoutLeadingZeros(number: String): String

    /** Removes non-dialable characters from the given [number] using a filter. */
    fun extractDialable(number: String): String

    /**
     * Decodes the telephone [number] URI. The `tel:` prefix is removed, and then URL decoding
     * is performed, such as replacing the "%20" percent-encoding with a space.
     */
    fun decodeTelUri(number: String): String

    /** Returns numerical digits for a phone number. */
    fun normalizeDigits(number: String): String

    /** The number as typed in another app (the device's contacts), reduced to what can be dialled. */
    fun getRawNumber(number: String): String

    /** The number formatted for display as the user's region writes it. */
    fun formatNumber(number: String, region: String): String
}
