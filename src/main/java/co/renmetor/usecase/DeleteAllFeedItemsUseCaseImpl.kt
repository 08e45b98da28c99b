/*
 * Passes feed item deletion straight to the shared deleteAllFeedItems helper. The helper receives
 * both the core FeedItemDao and the app's own FeedItemDao.
 */
package co.renmetor.usecase

import co.renmetor.usecase.common.deleteAllFeedItems
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog

internal class DeleteAllFeedItemsUseCaseImpl(
    private val appLog: AppLog,
    private val coreFeedItemDao: FeedItemDao,
    private val feedItemDao: co.renmetor.db.dao.FeedItemDao
) : DeleteAllFeedItemsUseCase {
    override suspend fun invoke(contactKey: String, targetKey: String) {
        deleteAllFeedItems(appLog, coreFeedItemDao, feedItemDao, contactKey, targetKey)
    }
}
