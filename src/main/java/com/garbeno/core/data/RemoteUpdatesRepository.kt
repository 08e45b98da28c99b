/*
 * Declares suspend operations to store, read, remove and age out RemoteUpdate records, with each
 * removal identified by key and type.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.RemoteUpdateRemoveItem

interface RemoteUpdatesRepository {
    suspend fun insertUpdate(remoteUpdate: RemoteUpdate)

    suspend fun getUpdates(): List<RemoteUpdate>

    suspend fun removeUpdates(removeItems: Array<RemoteUpdateRemoveItem>)

    suspend fun deleteStaleUpdates()
}
