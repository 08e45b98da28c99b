package com.garbeno.composer.toolbar.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * The Compose toolbar gives its text field a bit of room on the top and bottom of the text.
 * This visual transformation adds those gaps, and fixes the offset mapping so calculations of
 * cursor position are not off.
 */
private object ComposerVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformed = buildAnnotatedString {
            // The padding lines get their own font size, so each gap's height is set apart from
            // the body text size.
            withStyle(SpanStyle(fontSize = PaddingLineFontSize)) {
                // add an extra line at the top
                append("\n")
            }
            append(text)
            withStyle(SpanStyle(fontSize = PaddingLineFontSize)) {
                // add an extra line at the bottom
                append("\n")
            }
        }

        // The transformed text is always the original length plus 2; for example, "hi" of length 2
        // becomes 4 characters.
        return TransformedText(transformed, ComposerOffsetMapping(transformed))
    }

    /*
     * Maps offsets between the original text and the transformed text, which has an extra "\n"
     * at the start and at the end.
     */
    private class ComposerOffsetMapping(private val transformed: AnnotatedString) : OffsetMapping {
        /**
         * Offsets on either padding line clamp into the original range. For "hi", 0→0, 1→0, 2→1,
         * 3→2, 4→2.
         */
        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 0               -> offset
            offset >= transformed.length -> offset - 2
            else                      -> offset - 1
        }
        /**
         * This skips the leading newline. For "hi", 0 maps to 1 and 2 maps to 3, just before the
         * trailing newline.
         */
        override fun originalToTransformed(offset: Int): Int = offset + 1
    }
}
