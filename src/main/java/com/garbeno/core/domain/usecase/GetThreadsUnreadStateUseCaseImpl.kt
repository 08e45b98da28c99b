package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.dao.ThreadMemberDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The DAO's totals of the user's threads. A user in no thread has no threads row (NotAvailable);
 * otherwise the badge counts the mentions and the row is unread while any reply is.
 */
class GetThreadsUnreadStateUseCaseImpl(
    private val threadMemberDao: ThreadMemberDao,
) : GetThreadsUnreadStateUseCase {

    override fun invoke(): Flow<ThreadMemberUnreadState> =
        threadMemberDao.observeUnreadTuples().map { tuple ->
            if (tuple.threadsCount == 0) {
                ThreadMemberUnreadState.NotAvailable
            } else {
                ThreadMemberUnreadState.ThreadMemberUnreadInfo(
                    badgeCounter = tuple.mentionsCount,
                    hasUnread = tuple.unread > 0,
                )
            }
        }
}
