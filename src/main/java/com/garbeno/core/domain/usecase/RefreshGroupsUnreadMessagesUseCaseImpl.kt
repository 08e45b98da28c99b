package com.garbeno.core.domain.usecase

import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * For each stored group, the feed's unread count for the group's key replaces the stored one. A
 * group whose count can't be fetched keeps its stored count.
 */
class RefreshGroupsUnreadMessagesUseCaseImpl(
    private val appLog: AppLog,
    private val feedItemApi: FeedItemApi,
    private val groupDao: GroupDao,
) : RefreshGroupsUnreadMessagesUseCase {

    override suspend fun invoke() {
        groupDao.getAll().forEach { group ->
            try {
                groupDao.updateUnread(group.key, feedItemApi.getGroupUnreadCount(group.key))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                appLog.logError(TAG, "Could not refresh the unread count of group ${group.key}", e)
            }
        }
    }

    companion object {
        private val TAG = RefreshGroupsUnreadMessagesUseCaseImpl::class.java.simpleName
    }
}
