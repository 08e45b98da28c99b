package com.garbeno.core.data.store.dao

/**
 * The totals of the user's threads as ThreadMemberDao.observeUnreadTuples reads them: how many
 * threads, their unread replies and their mentions (ThreadMemberDao_Impl builds it in this order).
 */
data class ThreadMemberUnreadTuple(
    val threadsCount: Int,
    val unread: Int,
    val mentionsCount: Int,
)
