/*
 * Deletes the feed items for one contact and target from two stores, the app's FeedItemDao first
 * and then the core one. Failures are logged and swallowed, and if the first delete throws, the
 * core delete is skipped.
 */
package co.renmetor.usecase.common

import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

suspend fun deleteAllFeedItems(
    appLog: AppLog,
    coreFeedItemDao: com.garbeno.core.data.store.dao.FeedItemDao,
    feedItemDao: co.renmetor.db.dao.FeedItemDao,
    contactKey: String,
    targetKey: String
) {
    try {
        feedItemDao.deleteFeedItems(contactKey, targetKey)
        coreFeedItemDao.deleteFeedItems(contactKey, targetKey)
    } catch (exception: CancellationException) {
        throw exception
    } catch (e: Exception) {
        appLog.logError(
            "deleteAllFeedItems",
            "Deleting all feed items for contactKey:$contactKey, targetKey:$targetKey has failed",
            e
        )
    }
}
