/*
 * Renders a formatted string resource with maskedText in bold, by splitting the text into the part
 * before it, the value itself and the part after it.
 */
package com.garbeno.login.presentation.view.mfa.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import dialtone.dialpad.components.DialtoneText

import dialtone.theme.DialtoneTheme

@Composable
fun MfaContentDescription(
    baseStringRes: Int,
    maskedText: String,
) {
    val annotatedText = buildAnnotatedString {
        val finalText = stringResource(baseStringRes, maskedText)
        // maskedText must appear in finalText, and indexOf takes its first match. For example,
        // "Code sent to ***42" with "***42" gives start 13 and end 18, so characters 0 to 13 stay
        // plain, 13 to 18 are bold, and the rest stays plain.
        val phoneNumberStartIndex = finalText.indexOf(maskedText)
        val phoneNumberEndIndex = phoneNumberStartIndex + maskedText.length

        append(finalText.substring(0, phoneNumberStartIndex))

        // Highlights the masked part inside the formatted text
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(maskedText)
        }

        append(finalText.substring(phoneNumberEndIndex))
    }

    DialtoneText(
        annotatedText = annotatedText,
        style = DialtoneTheme.typography.body.medium,
        color = DialtoneTheme.colors.semantic.text.primary
    )
}
