/*
 * Rejection reason for a timeout, described by a localized message with null as createRejection's
 * first argument.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import co.renmetor.conversation.R

internal object Timeout : RejectionReason {
    override fun describe(context: Context): AnnotatedString =
        createRejection(null, context.getString(R.string.share_rejection_timeout))
}
