/*
 * Deletes a feed item on the server and then from two local stores, in that order. Failures other
 * than cancellation are logged, and a toast is shown only when the caller asks for one.
 * Cancellation is rethrown so the coroutine still cancels instead of being treated as a failed
 * delete.
 */
package co.renmetor.usecase

import android.content.Context
import co.renmetor.R
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import com.garbeno.util.toast.ToastManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteFeedItemUseCaseImpl(
    private val coreFeedItemDao: FeedItemDao,
    private val feedItemApi: FeedItemApi,
    private val feedItemDao: co.renmetor.db.dao.FeedItemDao,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val toastManager: ToastManager
) : DeleteFeedItemUseCase {

    override suspend fun invoke(
        feedKey: String,
        showToastOnError: Boolean,
        trackWithAnalytics: (() -> Unit)?
    ) {
        // This runs before the try, so the analytics callback fires even when the deletion then
        // fails.
        trackWithAnalytics?.invoke()
        try {
            // The server delete runs first; if it throws, neither local table is touched.
            feedItemApi.deleteFeedItem(feedKey)
            withContext(ioDispatcher) {
                // Only this DAO call is moved onto the IO dispatcher; the other DAO and the API
                // call run on the caller's context.
                feedItemDao.deleteFeedItem(feedKey)
            }
            coreFeedItemDao.deleteByFeedKey(feedKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Delete feed item failed", e)
            if (showToastOnError) {
                toastManager.showContextToast(context, context.getString(R.string.V4))
            }
        }
    }

    companion object {

        private val TAG = DeleteFeedItemUseCaseImpl::class.java.simpleName
    }
}
