/*
 * Value holder for one mention adapter row, pairing display text and image with a replacement
 * string.
 */
package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

data class MentionViewItem(
    val title: String,
    val subTitle: SpannableStringBuilder,
    val replacement: String,
    val image: String?,
    val presenceDotColor: Int
) : MentionAdapterViewItem()
