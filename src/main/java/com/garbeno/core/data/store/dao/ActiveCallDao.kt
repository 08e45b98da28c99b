/*
 * Room DAO over the active_call table. The Flow-returning queries re-emit whenever Room sees the
 * table change, and the suspend functions do one-shot reads and writes. Rows can be reached by row
 * id or by uuid, by sets of local or remote states, by entry point call id, or by phone number,
 * contact and target key.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState

import kotlinx.coroutines.flow.Flow

@Dao
interface ActiveCallDao : BaseDao<ActiveCall> {
    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM active_call WHERE id = :id")
    fun observeById(id: Long): Flow<ActiveCall?>

    /**
     * Snapshot lookup by uuid
     */
    @Query("SELECT * FROM active_call WHERE uuid = :uuid LIMIT 1")
    suspend fun getByUuid(uuid: String): ActiveCall?

    @Query("SELECT * FROM active_call WHERE local_state IN (:localState)")
    fun observeByLocalStates(vararg localState: LocalCallState): Flow<List<ActiveCall>>

    /**
     * Emits an empty list when the table has no rows.
     */
    @Query("SELECT * FROM active_call")
    fun observeAll(): Flow<List<ActiveCall>>

    /**
     * The IN list holds one id, so this acts as equality and returns null on no match.
     */
    @Query("SELECT * FROM active_call WHERE id IN (:id)")
    suspend fun getById(id: Long): ActiveCall?

    @Query("DELETE FROM active_call WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String): Int

    /**
     * Finds calls by phone number and contact or target key
     */
    @Query(
        """
        SELECT * FROM active_call
        WHERE phone_number = :phoneNumber
          AND contact_key = :contactKey
          AND (:targetKey IS NULL OR target_key = :targetKey)
        """
    )
    /**
     * Target key uses SQL equality, so rows whose target_key is NULL never match.
     */
    suspend fun findMatching(
        phoneNumber: String,
        contactKey: String,
        targetKey: String
    ): List<ActiveCall>

    /**
     * Returns nothing, so callers cannot tell whether any row had this uuid.
     */
    @Query("UPDATE active_call SET error_code = :errorCode WHERE uuid = :uuid")
    suspend fun updateErrorCode(uuid: String, errorCode: CallingErrorCode)

    /**
     * Reactive: all active calls (any of the provided call states)
     */
    @Query("SELECT * FROM active_call WHERE remote_call_state IN (:callState)")
    fun observeByRemoteStates(vararg callState: RemoteCallState): Flow<List<ActiveCall>>

    /**
     * Streams every call linked to one entry point id, possibly none.
     */
    @Query("SELECT * FROM active_call WHERE entry_point_call_id = :entryPointCallId")
    fun observeByEntryPointCallId(entryPointCallId: Long): Flow<List<ActiveCall>>

    /**
     * Returns the updated row count, where 0 means no row has this uuid. It writes the plain state
     * column, not local_state or remote_call_state.
     */
    @Query("UPDATE active_call SET state = :state WHERE uuid = :uuid")
    suspend fun updateState(uuid: String, state: String): Int

    /**
     * Reactive stream for one call
     */
    @Query("SELECT * FROM active_call WHERE uuid = :uuid")
    fun observeByUuid(uuid: String): Flow<ActiveCall?>
}
