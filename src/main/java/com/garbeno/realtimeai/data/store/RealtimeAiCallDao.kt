/*
 * Declares a Room query that observes one call row matched on both callId and groupType, as a Flow
 * that emits null while no row matches.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garbeno.core.domain.model.GroupType
import kotlinx.coroutines.flow.Flow

@Dao
interface RealtimeAiCallDao {
    @Transaction
    @Query(
        "SELECT call.callId, call.groupType FROM call_records as call " +
            "WHERE call.callId == :callId " +
            "and call.groupType == :groupType "
    )
    fun observeCall(
        callId: Long,
        groupType: GroupType,
    ): Flow<RealtimeAiCall?>
}
