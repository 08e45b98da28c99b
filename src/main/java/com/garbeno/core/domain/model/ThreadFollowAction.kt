package com.garbeno.core.domain.model

/**
 * What the thread action of a feed item offers: following the thread, unfollowing it, or nothing
 * when the item has no thread.
 */
enum class ThreadFollowAction {
    Follow,
    Unfollow,
    NotAvailable,
}
