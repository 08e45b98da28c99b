/*
 * Backs the in-app review store with two Preferences keys. It passes the store name, logger and
 * scope up to the base class. Each read falls back to zero, and each write goes through the base
 * class's setValueAsync.
 */
package com.garbeno.inappreview.data.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InAppReviewDataStoreImpl(
    appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    externalScope: CoroutineScope
) : InAppReviewDataStore(dataStoreCreator) {
    override val storeName: String = InAppReviewDataStoreImpl::class.java.name
    override val log: AppLog = appLog
    override val scope: CoroutineScope = externalScope

    /**
     * Zero means no request has been stored yet. Callers count the days since this value, so zero
     * looks like a very old request.
     */
    override fun getPreviousReviewRequestTimestamp(): Flow<Long> =
        getValueOrDefault(PREVIOUS_REVIEW_REQUEST_TIMESTAMP_KEY, 0L)

    override fun getConsecutiveGoodCallRatingCount(): Flow<Int> =
        getValueOrDefault(CONSECUTIVE_GOOD_CALL_RATING_COUNT_KEY, 0)

    override fun setPreviousReviewRequestTimestamp(timestamp: Long) =
        setValueAsync(PREVIOUS_REVIEW_REQUEST_TIMESTAMP_KEY, timestamp)

    override fun setConsecutiveGoodCallRatingCount(count: Int) =
        setValueAsync(CONSECUTIVE_GOOD_CALL_RATING_COUNT_KEY, count)

    companion object {
        // The stored values are found by these key names. Renaming a key leaves the existing data
        // unread, so its value falls back to the default.
        private val PREVIOUS_REVIEW_REQUEST_TIMESTAMP_KEY =
            longPreferencesKey("previous_review_request_timestamp")
        private val CONSECUTIVE_GOOD_CALL_RATING_COUNT_KEY =
            intPreferencesKey("consecutive_good_call_rating_count")
    }
}
