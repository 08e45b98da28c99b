/*
 * Reads and updates the active_calls table of ongoing calls, which most methods address by device
 * call UUID. Inserting, deleting and updating whole rows comes from BaseDao. The queries here
 * either return Flows, which Room re-emits whenever active_calls changes, or suspend for a single
 * read or write. Local and remote call states live in separate columns, and callers can filter on
 * either by a set of states.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.core.data.store.model.ActiveCall
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.RemoteCallState
import co.renmetor.core.domain.model.SimpleLocalCallState
import co.renmetor.core.domain.model.SimpleRemoteCallState
import kotlinx.coroutines.flow.Flow

@Dao
interface ActiveCallDao : BaseDao<ActiveCall> {
    /**
     * The vararg expands into the IN list, so passing two states counts rows in either one.
     * count(state) skips rows whose state is NULL.
     */
    @Query("SELECT count(state) FROM active_calls WHERE state IN (:stateLocal)")
    fun countCallsInState(vararg stateLocal: LocalCallState): Flow<Int>

    @Query("DELETE FROM active_calls WHERE device_call_uuid=:uuid")
    suspend fun delete(uuid: String)

    @Query("SELECT * FROM active_calls")
    fun getAllCalls(): Flow<List<ActiveCall>>

    /**
     * Emits one entry per row, duplicates included, so the list size equals the number of calls in
     * the table.
     */
    @Query("SELECT state FROM active_calls")
    fun getAllLocalCallStates(): Flow<List<SimpleLocalCallState>>

    @Query("SELECT remote_state FROM active_calls")
    fun getAllRemoteCallStates(): Flow<List<SimpleRemoteCallState>>

    @Query("SELECT * FROM active_calls WHERE id=:id")
    suspend fun getCall(id: Long): ActiveCall

    /**
     * A row matches if any one of the three values matches. When several rows match, only one row
     * is returned.
     */
    @Query("SELECT * FROM active_calls WHERE phone_number=:phoneNumber OR contact_key=:contactKey OR target_key=:targetKey")
    suspend fun getCall(
        phoneNumber: String,
        contactKey: String,
        targetKey: String,
    ): ActiveCall

    /**
     * This Flow keeps emitting as the row changes and emits null once the row is gone.
     * getCallFirst below is the one-shot read of the same row.
     */
    @Query("SELECT * FROM active_calls WHERE device_call_uuid=:uuid")
    fun getCall(uuid: String): Flow<ActiveCall?>

    @Query("SELECT * FROM active_calls WHERE device_call_uuid=:uuid")
    suspend fun getCallFirst(uuid: String): ActiveCall?

    @Query("SELECT * FROM active_calls WHERE remote_state IN (:callState)")
    fun getCallsInRemoteState(vararg callState: RemoteCallState): Flow<List<ActiveCall>>

    /**
     * Returns the rows instead of a count. An empty vararg produces an empty IN list, which
     * matches nothing.
     */
    @Query("SELECT * FROM active_calls WHERE state IN (:localState)")
    fun getCallsInState(vararg localState: LocalCallState): Flow<List<ActiveCall>>

    @Query("SELECT state FROM active_calls WHERE device_call_uuid=:uuid")
    fun getLocalCallState(uuid: String): Flow<SimpleLocalCallState?>

    @Query("SELECT remote_state FROM active_calls WHERE device_call_uuid=:uuid")
    fun getRemoteCallState(uuid: String): Flow<SimpleRemoteCallState?>

    /**
     * Changes only the errorCode column. A UUID with no row updates nothing and does not throw.
     */
    @Query("UPDATE active_calls SET errorCode=:errorCode WHERE device_call_uuid=:uuid")
    suspend fun updateErrorCode(
        uuid: String,
        errorCode: Int,
    )

    /**
     * Takes the state as a raw string instead of LocalCallState, so the caller must supply the
     * exact text stored in the column.
     */
    @Query("UPDATE active_calls SET state=:state WHERE device_call_uuid=:uuid")
    suspend fun updateLocalCallState(
        uuid: String,
        state: String,
    )
}
