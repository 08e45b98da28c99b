/*
 * Bundles a channel's identity, privacy flag, member count and owner key with styled title and
 * subtitle text.
 */
package co.renmetor.core.domain.model

import android.text.SpannableStringBuilder

data class ChannelViewItem(
    val channelName: String,
    val description: String,
    val id: String,
    val isPrivate: Boolean,
    val membersCount: Int,
    val ownerKey: String,
    val title: SpannableStringBuilder,
    val subtitle: SpannableStringBuilder,
)
