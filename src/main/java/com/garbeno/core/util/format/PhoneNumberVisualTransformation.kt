/*
 * Formats phone input as the user types in a Compose text field. Each filter call replays the
 * whole text through a libphonenumber as-you-type formatter. It then builds an offset mapping that
 * skips the separators the formatter inserts. The formatter instance is shared between calls, so
 * formatNumber clears it before every replay.
 */
package com.garbeno.core.util.format

import android.telephony.PhoneNumberUtils
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * An implementation of [VisualTransformation] for formatting phone numbers that leverages
 * [PhoneNumberUtils] and [AsYouTypeFormatter].
 */
class PhoneNumberVisualTransformation(
    phoneNumberUtil: PhoneNumberUtil,
    countryCode: String = Locale.getDefault().country
) : VisualTransformation {

    private val formatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = formatNumber(text.toString())

        // If the formatter turns 5551234 into 555-1234, original offset 4 maps to 5, and
        // transformed offset 5 maps back to 4. Original offsets beyond the count of non-separators
        // fall back to the formatted length.
        return TransformedText(
            AnnotatedString(formatted),
            object : OffsetMapping {
                // subtracts the separators placed before the offset
                override fun transformedToOriginal(offset: Int): Int =
                    offset - formatted
                        .mapIndexedNotNull { index, c ->
                            index.takeUnless { PhoneNumberUtils.isNonSeparator(c) }
                        }
                        .count { it < offset }

                // positions right after each non-separator, starting at 0
                override fun originalToTransformed(offset: Int): Int =
                    (listOf(0) + formatted.mapIndexedNotNull { index, c ->
                        index.takeIf { PhoneNumberUtils.isNonSeparator(c) }?.plus(1)
                    }).getOrElse(offset) { formatted.length }
            }
        )
    }

    @VisibleForTesting
    internal fun formatNumber(number: String): String {
        formatter.clear()
        // Only the last inputDigit result is kept, because each call returns the whole formatted
        // text so far; empty input yields an empty string.
        return number.fold("") { _, digit -> formatter.inputDigit(digit) }
    }
}
