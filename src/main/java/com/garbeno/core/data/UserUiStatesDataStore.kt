/*
 * Contract for a preferences store that holds the channel sort order and the last app version the
 * user saw, both read as flows and written through non-suspending setters.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

abstract class UserUiStatesDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(dataStoreCreator) {
    abstract val sortOrder: Flow<ChannelSortOrder>
    abstract val lastSeenAppVersion: Flow<String?>

    /** Returns `true` if the value of [sortOrder] is already set. */
    abstract suspend fun hasChannelsSortOrderValue(): Boolean
    abstract fun setSortOrder(value: ChannelSortOrder)
    abstract fun setLastSeenAppVersion(value: String)
}
