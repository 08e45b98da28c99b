/*
 * Models one group entry as a ContactModelViewItem, with display, status and unread-badge data.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.GroupStyle

/**
 * Represents a Group item
 */
internal data class GroupViewItem(
    val displayName: String,
    val groupStyle: GroupStyle?,
    val groupKey: String,
    val isActive: Boolean,
    val phoneNumber: String?,
    override val hasUnread: Boolean,
    override val title: String,
    val unreadBadgeCounter: Int?
) : ContactModelViewItem() {

    /**
     * Declared in the body, so equals and hashCode skip it, yet it always equals groupKey.
     */
    override val key: String = groupKey
}
