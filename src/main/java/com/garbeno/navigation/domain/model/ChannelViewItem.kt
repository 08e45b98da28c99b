/*
 * Describes one channel row, carrying mute, privacy, mention and unread details.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.navigation.presentation.view.UnreadInfo

internal data class ChannelViewItem(
    val isMuted: Boolean,
    val isPrivate: Boolean,
    val mentionCount: Int,
    val targetKey: String,
    override val hasUnread: Boolean,
    override val title: String,
    val unreadInfo: UnreadInfo?
) : ContactModelViewItem() {
    /**
     * The section key is the channel's target key.
     */
    override val key: String = targetKey
}
