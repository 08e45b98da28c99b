/*
 * Declares the in-app review state as two observable values, a previous review request timestamp
 * and a consecutive good call rating count, each with its own setter.
 */
package co.renmetor.core.data.datastore

import co.renmetor.core.data.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

abstract class InAppReviewDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(
    dataStoreCreator
) {

    abstract val previousReviewRequestTimestamp: Flow<Long>

    abstract fun setPreviousReviewRequestTimestamp(timestamp: Long)

    abstract val consecutiveGoodCallRatingCount: Flow<Int>

    abstract fun setConsecutiveGoodCallRatingCount(count: Int)
}
