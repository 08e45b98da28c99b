/*
 * Fetches a feed item by its key from the network API and stores it locally. Any failure other
 * than cancellation is reported through logRequestFailure, and the item is then built from the
 * caller's own keys and body. Both the fallback contact lookup and the database writes run on the
 * injected IO dispatcher, so the caller's context is never blocked by them.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.FeedItem
import co.renmetor.network.client.FeedItemApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateFeedItemUseCaseImpl @Inject constructor(
    private val feedItemApi: FeedItemApi,
    private val contactDao: ContactDao,
    private val feedItemDao: FeedItemDao,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : UpdateFeedItemUseCase {
    override suspend operator fun invoke(
        feedKey: String,
        contactKey: String,
        targetKey: String,
        itemBody: String
    ) {
        val feedItem =
            try {
                feedItemApi.getFeedItem(
                    feedKey
                )
            } catch (e: CancellationException) {
                // Rethrowing cancellation keeps a cancelled coroutine from being logged as a
                // failed request and stored as a fallback item.
                throw e
            } catch (e: Exception) {
                logRequestFailure(
                    e,
                    firebaseCrashlytics,
                    appLog,
                    TAG,
                    "Update feed item failed"
                )
                // Fall back to an item built from the given values when the fetch fails
                FeedItem(
                    feedKey,
                    contactKey,
                    targetKey,
                    itemBody,
                    withContext(ioDispatcher) {
                        Contact.get(contactKey, targetKey)
                    }
                )
            }
        withContext(ioDispatcher) {
            // The item's contact is upserted before the item itself is put, inside one IO context.
            contactDao.upsert(feedItem.contact)
            feedItemDao.put(feedItem)
        }
    }

    companion object {
        private const val TAG = "UpdateFeedItemUseCaseImpl"
    }
}
