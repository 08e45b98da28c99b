/*
 * Single shared rejection reason for an unsupported file format; its fixed title and description
 * strings are joined by createRejection.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import co.renmetor.conversation.R

object FileFormat : RejectionReason {

    override fun describe(context: Context): AnnotatedString {
        val title = context.getString(R.string.file_format)
        val explanation = context.getString(R.string.file_format_description)
        return createRejection(title, explanation)
    }
}
