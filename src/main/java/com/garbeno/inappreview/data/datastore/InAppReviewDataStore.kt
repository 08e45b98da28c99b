/*
 * Declares the stored state behind the review prompt: when a review was last requested and how
 * many good call ratings came in a row. Reads return flows and writes return nothing.
 */
package com.garbeno.inappreview.data.datastore

import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

abstract class InAppReviewDataStore(
    dataStoreCreator: DataStoreCreator
) : DialpadDataStore(dataStoreCreator) {

    abstract fun getPreviousReviewRequestTimestamp(): Flow<Long>

    abstract fun getConsecutiveGoodCallRatingCount(): Flow<Int>

    abstract fun setPreviousReviewRequestTimestamp(timestamp: Long)

    abstract fun setConsecutiveGoodCallRatingCount(count: Int)
}
