/*
 * Saves network calls as stored active calls, one at a time or in a batch.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall

interface CallDataSourceSync {
    suspend fun saveCall(networkCall: Call): ActiveCall?
    suspend fun saveCalls(networkCalls: List<Call>)
}
