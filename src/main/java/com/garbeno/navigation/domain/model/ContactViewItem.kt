/*
 * Describes one contact row, with call, presence, mute and unread badge details.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.PresenceState

internal data class ContactViewItem(
    override val key: String,
    val avatar: String?,
    val canCall: Boolean,
    val contactKey: String,
    val isDnd: Boolean,
    val isGroupContact: Boolean,
    val isMuted: Boolean,
    val targetKey: String,
    val subTitle: String?,
    val presence: PresenceState?,
    override val hasUnread: Boolean,
    override val title: String,
    val unreadBadgeCounter: Int?
) : ContactModelViewItem() {
    /**
     * Concatenates contact key and target key with no separator, so "ab" and "c" give "abc".
     */
    val itemKey: String = "$contactKey$targetKey"
}
