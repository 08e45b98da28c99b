/*
 * Backs the in-app review state with two preference keys, one long and one int. Each value is read
 * as a flow through getValue with zero as the default and written through setValueAsync. The
 * setters return nothing, so callers observe a write only through the matching flow.
 */
package co.renmetor.core.data.datastore

import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import co.renmetor.core.data.datastore.creator.DataStoreCreator
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.di.InAppReviewDataStoreCreator
import co.renmetor.core.util.AppLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@AppScope
class InAppReviewDataStoreImpl @Inject constructor(
    override val appLog: AppLog,
    @InAppReviewDataStoreCreator dataStoreCreator: DataStoreCreator,
    @AppCoroutineScope override val externalScope: CoroutineScope,
) : InAppReviewDataStore(dataStoreCreator) {

    override val logTag: String = InAppReviewDataStoreImpl::class.java.name

    /**
     * The default is passed as 0L so it matches the Long type of the key.
     */
    override val previousReviewRequestTimestamp: Flow<Long>
        get() = getValue(PREVIOUS_REVIEW_REQUEST_TIMESTAMP, 0L)

    override fun setPreviousReviewRequestTimestamp(timestamp: Long) {
        setValueAsync(PREVIOUS_REVIEW_REQUEST_TIMESTAMP, timestamp)
    }

    override val consecutiveGoodCallRatingCount: Flow<Int>
        get() = getValue(CONSECUTIVE_GOOD_CALL_RATING_COUNT, 0)

    override fun setConsecutiveGoodCallRatingCount(count: Int) {
        setValueAsync(CONSECUTIVE_GOOD_CALL_RATING_COUNT, count)
    }

    /**
     * The key strings are the names stored in the preferences file, so renaming one leaves values
     * already written under the old name unread.
     */
    companion object {
        val PREVIOUS_REVIEW_REQUEST_TIMESTAMP = longKey("previous_review_request_timestamp")

        val CONSECUTIVE_GOOD_CALL_RATING_COUNT = intKey("consecutive_good_call_rating_count")
    }
}
