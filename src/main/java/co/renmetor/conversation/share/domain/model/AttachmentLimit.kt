/*
 * Rejection reason for exceeding the attachment count. The limit both selects the plural form and
 * fills the description's number, so a limit of 5 shows 5.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import co.renmetor.conversation.R

class AttachmentLimit(
        private val attachmentLimit: Int
) : RejectionReason {

    override fun describe(context: Context): AnnotatedString {
        val title = context.getString(R.string.attachment_limit)
        val explanation = context.resources.getQuantityString(R.plurals.attachment_limit_description, attachmentLimit, attachmentLimit)
        return createRejection(title, explanation)
    }
}
