package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

/**
 * Wrapper to label adapter view items as channels since they have some custom layout
 */
data class ChannelMentionViewItem(
    val displayName: SpannableStringBuilder,
    val replacement: String,
) : AbstractMentionViewItem()
