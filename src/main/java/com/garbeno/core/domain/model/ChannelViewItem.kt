/*
 * Holds one channel's display data, with styled title and subtitle text beside the plain fields.
 */
package com.garbeno.core.domain.model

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
