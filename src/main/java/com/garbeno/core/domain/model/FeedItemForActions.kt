/*
 * Bundles into one immutable value the permission flags for what can be done with a feed item,
 * plus the keys, sender, text, media link, reactions and thread state those actions may need.
 */
package com.garbeno.core.domain.model

/**
 * Only timestamp has a default, so callers must supply every other property; equality compares all
 * properties, so two items sharing a key but differing in any flag are unequal.
 */
data class FeedItemForActions(
    val canCopyText: Boolean,
    val canDelete: Boolean,
    val canDirectReply: Boolean,
    val canEdit: Boolean,
    val canMarkAsUnread: Boolean,
    val canStar: Boolean,
    val canStartThread: Boolean,
    val contactType: ContactType,
    val feedDate: Long,
    val feedKey: String,
    val hasAiData: Boolean,
    val hasThread: Boolean,
    val isFailed: Boolean,
    val isFlagged: Boolean,
    val isMeeting: Boolean,
    val isRemindersEnabled: Boolean,
    val isShareMessageLinkEnabled: Boolean,
    val isVideo: Boolean,
    val key: String,
    val mmsUrl: String?,
    val originalLanguage: String?,
    val reactions: Map<String, Reaction>?,
    val recentReactions: List<String>?,
    val senderDisplayName: String,
    val senderKey: String,
    val targetKey: String,
    val text: String,
    val timestamp: String? = null,
    val threadFollowAction: ThreadFollowAction
)
