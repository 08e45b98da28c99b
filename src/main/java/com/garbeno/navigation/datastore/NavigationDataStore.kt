package com.garbeno.navigation.datastore

import com.garbeno.core.domain.model.CallerId
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

/**
 * Getters are Flows, so observers see later writes. Setters return Unit, so callers cannot wait
 * for a write to finish.
 */
abstract class NavigationDataStore(
    dataStoreCreator: DataStoreCreator
) : DialpadDataStore(dataStoreCreator) {
    /**
     * Gets the last dialled number as a flow
     *
     * @return  the last dialled number
     */
    abstract fun getLastDialedNumber(): Flow<String?>

    /**
     * Gets the last outbound caller id as a flow
     *
     * @return  the last outbound caller id, returns null if no outbound caller id exists
     */
    abstract fun getLastDialedOutboundCallerId(): Flow<DataStoreCallerId?>

    /**
     * Gets the last target key as a flow
     *
     * @return  the last target key
     */
    abstract fun getLastTargetKey(): Flow<String?>


    /**
     * Sets/updates the last dialled number
     *
     * @param number the last dialled number
     */
    abstract fun setLastDialedNumber(number: String)

    /**
     * Sets/updates the last outbound caller id
     *
     * @param callerId the last outbound caller id
     */
    abstract fun setLastDialedOutboundCallerId(callerId: CallerId)

    /**
     * Sets/updates the last target key
     *
     * @param targetKey the last target key
     */
    abstract fun setLastTargetKey(targetKey: String)
}
