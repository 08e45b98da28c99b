/*
 * Declares a store of live calls: an observable list plus per-call lookup, removal by key, and
 * suspend loaders that fetch either one call or all active calls of a group.
 */
package com.garbeno.groupinboxdata

import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.groupinboxdata.domain.LiveCall
import kotlinx.coroutines.flow.Flow

interface GroupLiveCallsRepository {
    val liveCalls: Flow<List<LiveCall>>

    fun get(callId: Long): Flow<LiveCall?>

    fun remove(key: String)

    suspend fun loadGroupLiveCalls(
        groupKey: String,
        groupType: AdminGroupActiveCallsGroupType,
    ): List<LiveCall>

    suspend fun loadGroupLiveCall(
        groupKey: String,
        callUuid: Long
    ): LiveCall?
}
