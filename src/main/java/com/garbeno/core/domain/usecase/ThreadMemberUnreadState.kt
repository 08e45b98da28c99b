/*
 * An unread state is either unavailable, or a badge count plus an unread flag.
 */
package com.garbeno.core.domain.usecase

sealed interface ThreadMemberUnreadState {
    object NotAvailable : ThreadMemberUnreadState
    data class ThreadMemberUnreadInfo(
        val badgeCounter: Int,
        val hasUnread: Boolean,
    ) : ThreadMemberUnreadState
}
