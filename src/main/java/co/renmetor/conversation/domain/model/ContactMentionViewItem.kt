/*
 * Contact suggestion data; on click the adapter passes replacement, prefixed with "@", to its
 * listener.
 */
package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

data class ContactMentionViewItem(
    val title: String,
    val subTitle: SpannableStringBuilder,
    val replacement: String,
    val image: String?,
    val presenceDotColor: Int
) : AbstractMentionViewItem()
