package com.garbeno.core.data.store.model

/**
 * One row of the ThreadMember table: the user's membership of a thread (its parent feed item),
 * with the counts the thread list shows.
 */
data class ThreadMember(
    val count: Long,
    val dateAccessed: Long,
    val dateAdded: Long,
    val dateModified: Long?,
    val feedKey: String,
    val feedTargetKey: String,
    val id: String,
    val memberKey: String,
    val memberNames: List<SimpleThreadMember>?,
    val memberShortKey: String,
    val mentionsCount: Int,
    val unread: Long,
)
