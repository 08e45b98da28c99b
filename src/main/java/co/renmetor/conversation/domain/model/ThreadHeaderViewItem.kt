/*
 * Threads-list header entry with title, subtitle and optional privacy.
 */
package co.renmetor.conversation.domain.model

import com.garbeno.core.domain.model.ChannelPrivacy

/**
 * viewItemId defaults to a fixed string, so headers share it unless given one.
 */
data class ThreadHeaderViewItem(
    val parentFeedKey: String,
    val targetKey: String,
    override val viewItemId: String = "ThreadHeaderViewItem",
    val headerTitle: String,
    val headerSubtitle: String,
    val privacy: ChannelPrivacy?,
) : ThreadsListViewItem()
