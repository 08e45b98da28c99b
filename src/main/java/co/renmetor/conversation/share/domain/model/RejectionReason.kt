/*
 * Sealed, so every rejection reason must live in this module and package.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString

sealed interface RejectionReason {
    fun describe(context: Context): AnnotatedString
}
