/*
 * Picks the caller id to use: the current selection if it is still listed, else the one matching
 * the stored choice, else the first default, else the last entry.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.datastore.DataStoreCallerId

class SelectedCallerIdResolver {
    suspend fun create(
        callerIds: List<CallerId>,
        selectedCallerId: CallerId?,
        datastoreCallerId: DataStoreCallerId?
    ): CallerId {
        return if (selectedCallerId == null || !callerIds.contains(selectedCallerId)) {
            // An empty callerIds list falls through to last(), which throws
            // NoSuchElementException.
            callerIds.firstOrNull {
                when (datastoreCallerId) {
                    is DataStoreCallerId.PhoneNumber ->
                        it is CallerId.PhoneNumber && it.number == datastoreCallerId.number
                    DataStoreCallerId.Blocked -> it is CallerId.Blocked
                    DataStoreCallerId.LocalPresence -> it is CallerId.LocalPresence
                    // A null stored choice matches nothing, so the search moves on to the default
                    // fallback.
                    null -> false
                }
            }
                ?: callerIds
                    .firstOrNull { it.isDefault }
                ?: callerIds.last()
        } else {
            selectedCallerId
        }
    }
}
