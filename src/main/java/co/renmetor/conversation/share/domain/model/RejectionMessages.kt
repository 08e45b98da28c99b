/*
 * Formats rejection messages as styled text for the rejection reasons' describe methods. JvmName
 * lets Java callers reach these functions through the class name RejectedShareMediaKt.
 */
@file:JvmName("RejectedShareMediaKt")

package co.renmetor.conversation.share.domain.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** Builds a rejection message: an optional bold title and separator, followed by the explanation. */
internal fun createRejection(
    title: String?,
    explanation: String,
    titleSeparator: String = ": "
): AnnotatedString = buildAnnotatedString {
    // The title and separator are bold. When the title is null, as FileSizeTooLarge passes, the
    // separator is dropped too: "Caching: " followed by the explanation becomes just the
    // explanation.
    if (title != null) {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(title)
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(titleSeparator)
        }
    }
    withStyle(SpanStyle()) {
        append(explanation)
    }
}
