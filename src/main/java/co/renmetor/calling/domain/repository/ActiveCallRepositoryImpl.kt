/*
 * Keeps the local database of active calls in step with the network: reads and observations go
 * straight to the DAO, while refreshes fetch calls through callApiHelper and save them through
 * callDataSourceSync. Every database write made here runs under one shared mutex. Calls still
 * flagged as new outgoing are first awaited in the database for up to 10 seconds, and the refresh
 * then uses the id of the row that arrives. A single eagerly started flow of all calls is shared
 * among subscribers, and each observeAllCalls request also starts a network refresh that reaches
 * that flow through the DAO.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.CallDataSourceSync
import com.garbeno.core.domain.repository.UpdateLocalStateResult
import com.garbeno.logging.AppLog
import java.time.Clock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import com.garbeno.core.domain.model.Call as DomainCall

class ActiveCallRepositoryImpl(
    private val appLog: AppLog,
    private val callApiHelper: CallApiHelper,
    private val callDao: ActiveCallDao,
    private val callDataSourceSync: CallDataSourceSync,
    private val clock: Clock,
    private val externalScope: CoroutineScope,
    private val updateLocalStateHelper: UpdateLocalStateHelper,
) : ActiveCallRepository {
    companion object {
        private val TAG = ActiveCallRepository::class.java.simpleName
    }

    // Serializes writes of call data to the database
    private val mutex = Mutex()

    /**
     * Used only by the refresh launched in observeAllCalls, so an uncaught failure there is
     * logged.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            appLog.logError(TAG, "Error in coroutine!", exception)
        }

    /**
     * Started at construction in externalScope, so one DAO subscription serves every subscriber.
     * With replay = 1, a late subscriber gets the latest list at once.
     */
    private val callsStateFlow =
        callDao
            .observeAll()
            .catch { e ->
                appLog.logError(TAG, "Error in shared call state list flow!", e)
                // A DAO error ends the upstream flow, so subscribers receive one empty list and
                // then completion instead of the exception.
                emit(emptyList())
            }.onCompletion {
                // Once the flow completes, the replay cache still holds the last list for new
                // subscribers.
                appLog.logError(TAG, "Shared call state list flow completed! It should not have happened!")
            }.shareIn(externalScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Returns null without touching the database when the network gives no call. Otherwise it
     * returns what saveCall produced, saved under the mutex.
     */
    private suspend fun fetchAndSyncActiveCall(id: Long): ActiveCall? =
        callApiHelper.fetchActiveCall(id)?.let { call ->
            mutex.withLock {
                appLog.logInfo(TAG, "call $id fetched from network updating")
                callDataSourceSync.saveCall(call)
            }
        }

    /**
     * Suspends until the row with this id exists and is no longer a new outgoing call. After 10000
     * ms it throws TimeoutCancellationException, which callers catch.
     */
    private suspend fun awaitCallIdFromNetwork(id: Long): ActiveCall =
        withTimeout(10000) {
            callDao
                .observeById(id)
                .filterNotNull()
                .first {
                    !it.isNewOutgoingCall()
                }
        }

    /**
     * Same wait as the id version, but matched by uuid, since a new outgoing call's uuid is known
     * before its network id.
     */
    private suspend fun awaitCallIdFromNetwork(uuid: String): ActiveCall =
        withTimeout(10000) {
            callDao
                .observeByUuid(uuid)
                .filterNotNull()
                .first {
                    !it.isNewOutgoingCall()
                }.also {
                    appLog.logInfo(TAG, "Refreshing call once we get the id for uuid:$uuid")
                }
        }

    /**
     * Locked so a network save cannot interleave with the other writes in this class.
     */
    override suspend fun saveNetworkCall(networkCall: Call): ActiveCall? = mutex.withLock { callDataSourceSync.saveCall(networkCall) }

    override suspend fun getCallIdByUuid(uuid: String): Long? {
        val call = callDao.getByUuid(uuid)
        if (call == null) {
            appLog.logError(TAG, "call is null for uuid $uuid")
            return null
        }
        return call.id
    }

    override suspend fun getUuidById(id: Long): String? = callDao.getById(id)?.uuid

    /**
     * Waits for the call to get its network id, then refreshes that call from the network. On
     * timeout it only logs, and the local row is left as it was.
     */
    override suspend fun removeCall(uuid: String) {
        try {
            val call = awaitCallIdFromNetwork(uuid)
            appLog.logInfo(TAG, "call id is ${call.id} for uuid:${call.uuid}")
            fetchAndSyncActiveCall(call.id)
        } catch (e: TimeoutCancellationException) {
            appLog.logError(TAG, "We never received the id for call $uuid cannot refresh")
        }
    }

    override fun observeCallById(id: Long): Flow<ActiveCall?> = callDao.observeById(id)

    /**
     * Goes through updateLocalState, so the state change is serialized by the mutex.
     */
    override suspend fun declineCall(uuid: String) {
        updateLocalState(uuid, LocalCallState.REJECT)
    }

    override suspend fun updateCallError(
        uuid: String,
        errorCode: CallingErrorCode,
    ) {
        updateLocalState(uuid, LocalCallState.FAILURE, errorCode)
    }

    override fun observeActiveCalls(): Flow<List<ActiveCall>> = callDao.observeAll()

    /**
     * The read, merge and write all happen inside the lock, so two concurrent timestamp updates
     * cannot drop each other's entries. getCall does not lock; calling a locking method here would
     * deadlock because Mutex is not reentrant. A missing uuid throws IllegalStateException.
     */
    override suspend fun findCallByE2EKey(
        uuid: String,
        prefix: E2EKey,
    ): ActiveCall =
        mutex.withLock {
            val activeCall =
                getCall(uuid)
                    ?: run {
                        appLog.logError(TAG, "Call with uuid $uuid not found, cannot update e2e timestamp")
                        error("Cannot update E2E timestamp; call not found")
                    }
            val updatedE2ECallTimestamps =
                activeCall
                    .e2eCallsTimestamp
                    .toMutableMap()
                    .apply {
                        // Example: with map {A: "100"}, prefix B and a clock at 250 ms, the result
                        // is {A: "100", B: "250"}. A repeated prefix overwrites its old timestamp.
                        this[prefix] = clock.millis().toString()
                    }
            activeCall
                .copy(e2eCallsTimestamp = updatedE2ECallTimestamps)
                .also {
                    appLog.logInfo(TAG, "Updating call with uuid $uuid with new e2e timestamp for prefix $prefix")
                    callDao.update(it)
                }
        }

    /**
     * Takes a single snapshot and returns the first row the DAO lists in any of these states, or
     * null if there is none.
     */
    override suspend fun getCurrentCall(): DomainCall? =
        callDao
            .observeByLocalStates(
                LocalCallState.ACCEPT,
                LocalCallState.CONNECTED,
                LocalCallState.TAKE_IT_HERE,
                LocalCallState.OUTGOING,
                LocalCallState.INCOMING,
            ).first()
            .firstOrNull()
            ?.asDomainModel()

    /**
     * Every call launches a network refresh and returns the same shared flow. The refreshed rows
     * arrive through the DAO emission, not from this method.
     */
    override fun observeAllCalls(): Flow<List<ActiveCall>> {
        externalScope.launch(exceptionHandler) {
            appLog.logDebug(TAG, "refreshing active call")
            clearActiveCalls()
        }
        return callsStateFlow
    }

    override fun observeCall(uuid: String): Flow<ActiveCall?> = callDao.observeByUuid(uuid)

    /**
     * Emits null in place of a row whose id still marks a new outgoing call, so callers only see
     * calls that have a network id.
     */
    override fun observeCallInfo(uuid: String): Flow<ActiveCall?> =
        callDao.observeByUuid(uuid).map { call -> call?.takeUnless { DomainCall.isNewOutgoingCall(it.id) } }

    override suspend fun getCall(uuid: String): ActiveCall? = callDao.getByUuid(uuid)

    /**
     * Fetches the network list of active calls and saves it through saveCalls. A null network
     * result leaves the database unchanged.
     */
    override suspend fun clearActiveCalls() {
        appLog.logDebug(TAG, "Refreshing active calls!")
        callApiHelper.getNetworkActiveCalls()?.let {
            mutex.withLock {
                callDataSourceSync.saveCalls(it)
            }
        }
    }

    /**
     * Like findCallByE2EKey, but merges every entry parsed from e2eString. A parsed key replaces
     * an existing timestamp for the same key, and other keys are kept.
     */
    override suspend fun findCallByE2eString(
        uuid: String,
        e2eString: String,
    ): ActiveCall =
        mutex.withLock {
            val activeCall =
                getCall(uuid)
                    ?: run {
                        appLog.logError(TAG, "Call with uuid $uuid not found, cannot merge e2e timestamp string")
                        error("Cannot merge E2E timestamp string; call not found")
                    }
            val updatedE2ECallTimestamps =
                activeCall
                    .e2eCallsTimestamp
                    .toMutableMap()
                    .apply {
                        this.putAll(ActiveCallCollectionConverter.parseE2EKeys(e2eString))
                    }

            activeCall
                .copy(e2eCallsTimestamp = updatedE2ECallTimestamps)
                .also {
                    appLog.logInfo(
                        TAG,
                        "Merging E2E timestamp string for call uuid $uuid. " +
                            "Merged data: ${ActiveCallCollectionConverter.encodeE2EKeys(
                                it.e2eCallsTimestamp,
                            )}",
                    )
                    callDao.update(it)
                }
        }

    override suspend fun getCallById(id: Long): ActiveCall? = callDao.getById(id)

    /**
     * Only calls whose remote state is HOLD are included. distinctUntilChanged suppresses the
     * equal lists the DAO emits again after unrelated writes.
     */
    override fun observeCalls(): Flow<List<DomainCall>> =
        callDao
            .observeByRemoteStates(RemoteCallState.HOLD)
            .map {
                it.map { call -> call.asDomainModel() }
            }.distinctUntilChanged()

    /**
     * The insert runs under the mutex like the other writes here.
     */
    override suspend fun updateCall(activeCall: ActiveCall) {
        mutex.withLock { callDao.insert(activeCall) }
    }

    /**
     * An id that is not a new outgoing call is fetched straight from the network. A new outgoing
     * id is first awaited until its row has a real id, and that id is then fetched. Returns null
     * on timeout or when the network gives no call.
     */
    override suspend fun loadCall(id: Long): ActiveCall? {
        if (!DomainCall.isNewOutgoingCall(id)) {
            appLog.logInfo(TAG, "fetching call: $id that is not in the DB since we don't have the uuid")
            return fetchAndSyncActiveCall(id)
        }
        try {
            val call = awaitCallIdFromNetwork(id)
            appLog.logInfo(TAG, "call id is ${call.id} for uuid:${call.uuid}")
            return fetchAndSyncActiveCall(call.id)
        } catch (e: TimeoutCancellationException) {
            appLog.logError(TAG, "We never received the id for call cannot refresh")
        }
        return null
    }

    override fun observeCallsByEntryPoint(entryPointCallId: Long): Flow<List<ActiveCall>> = callDao.observeByEntryPointCallId(entryPointCallId)

    /**
     * The helper runs while the lock is held, which orders local-state changes with network saves
     * and E2E timestamp merges.
     */
    override suspend fun updateLocalState(
        uuid: String,
        localState: LocalCallState,
        errorCode: CallingErrorCode?,
    ): UpdateLocalStateResult =
        mutex.withLock {
            updateLocalStateHelper.updateLocalState(uuid, localState, errorCode)
        }
}
