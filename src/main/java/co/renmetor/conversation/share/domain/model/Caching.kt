/*
 * Single shared rejection reason for caching; it joins a fixed title and description through
 * createRejection, which bolds the title and separator.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import co.renmetor.conversation.R

object Caching : RejectionReason {

    override fun describe(context: Context): AnnotatedString {
        val title = context.getString(R.string.caching)
        val explanation = context.getString(R.string.caching_description)
        return createRejection(title, explanation)
    }
}
