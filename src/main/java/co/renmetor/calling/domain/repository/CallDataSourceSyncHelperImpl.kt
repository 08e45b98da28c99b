/*
 * Reconciles calls reported by the network with the locally stored active calls. A network Call
 * gets a CallType from the current user's key, a UUID and a display contact, and becomes an
 * ActiveCall. That ActiveCall is then either inserted as a new row or patched onto the row already
 * stored under a UUID, and the patch result decides whether the database is written.
 * swapActiveCall adjusts a network call's id, state and connected date against an existing local
 * call. syncActiveCall looks for a locally started outbound call that matches a network call,
 * using different rules for terminal and non-terminal cases.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.data.CallPatchResult
import co.renmetor.calling.data.findMatchingCall
import co.renmetor.calling.data.hasContactChanged
import co.renmetor.calling.data.isDirectCallToUser
import co.renmetor.calling.data.isOperatorEntryCall
import co.renmetor.calling.data.isOutboundCallbackFulfilled
import co.renmetor.calling.data.isStaleContact
import co.renmetor.calling.data.isSupervisedEntryCall
import co.renmetor.calling.data.patchCall
import co.renmetor.calling.data.toActiveCall
import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first

/**
 * Holds no mutable state of its own, since every field is a val dependency. All reads and writes
 * go through the injected DAOs, repository and use case.
 */
class CallDataSourceSyncHelperImpl(
    private val appLog: AppLog,
    private val callDao: ActiveCallDao,
    private val callingUUIDCreator: CallingIdentificationCreator,
    private val userRepository: UserRepository,
    private val contactDao: ContactDao,
    private val getDisplayContactUseCase: GetContactUseCase,
) : CallDataSourceSyncHelper {
    /**
     * Suspends until the use case's flow emits, then takes only that first value for the contact
     * and target keys. Later changes to the contact are not observed here.
     */
    private suspend fun getDisplayContact(networkCall: Call): DisplayContact? {
        return getDisplayContactUseCase.getDisplayContact(
            networkCall.contact_key,
            networkCall.target_key,
        ).first()
    }

    // Picks the local call with the highest id among those accepted by isValidCall
    private suspend fun getOutgoingCall(
        networkCall: Call,
        isValidCall: (local: ActiveCall, network: Call) -> Boolean,
    ): ActiveCall? {
        // Candidates come from the DAO, matched by endpoint, contact key and target key, and null
        // entries are dropped before the predicate runs. For example, if ids 3 and 7 both pass, 7
        // is returned. If none pass, the result is null.
        return callDao
            .findMatching(
                networkCall.external_endpoint,
                networkCall.contact_key,
                networkCall.target_key,
            ).filterNotNull()
            .filter { isValidCall(it, networkCall) }
            .maxByOrNull { it.id }
    }

    private fun isTerminalOrFailed(call: ActiveCall) = call.localCallState.isTerminal() || call.localCallState.isFailure()

    private fun isNotTerminal(call: ActiveCall) = !call.localCallState.isTerminal()

    /**
     * Counts only new outgoing OUTBOUND local calls whose entryPointCallId differs from this
     * network call's id. A local call already tied to this network id is therefore excluded.
     */
    private fun isNewOutboundCall(
        call: ActiveCall,
        networkCall: Call,
    ): Boolean = call.isNewOutgoingCall() && call.entryPointCallId != networkCall.id && call.direction == Direction.OUTBOUND

    private fun isValidActiveOutgoingCall(
        call: ActiveCall,
        networkCall: Call,
    ): Boolean {
        // An active match also needs both the local state and the network state to be
        // non-terminal. The network state string is parsed with RemoteCallState.fromString.
        return isNewOutboundCall(call, networkCall) &&
            isNotTerminal(call) &&
            !RemoteCallState.fromString(networkCall.state).isTerminal()
    }

    private fun isValidTerminalOutgoingCall(
        call: ActiveCall,
        networkCall: Call,
    ): Boolean {
        // A terminal match accepts local calls that are terminal or failed and does not look at
        // the network state at all.
        return isNewOutboundCall(call, networkCall) && isTerminalOrFailed(call)
    }

    override suspend fun resolveCallType(networkCall: Call): CallType {
        // The user is read afresh on every call, taking only the first emitted value to get its
        // key.
        val userKey = userRepository.observeUser().first().key
        val callType =
            when {
                networkCall.isDirectCallToUser(userKey) -> {
                    appLog.logDebug(logTag, "network call ${networkCall.id}  is USER_LOCAL_CALL")
                    CallType.USER_LOCAL_CALL
                }

                networkCall.isOperatorEntryCall(userKey) || networkCall.isOutboundCallbackFulfilled() -> {
                    appLog.logDebug(logTag, "network call ${networkCall.id} is USER_OPERATOR_LOCAL_CALL from a call center")
                    CallType.USER_OPERATOR_LOCAL_CALL
                }

                networkCall.isSupervisedEntryCall(userKey) -> {
                    appLog.logDebug(logTag, "network call ${networkCall.id} is USER_SUPERVISOR_CALL_CENTER_CALL to participate in a call center call")
                    CallType.USER_SUPERVISOR_CALL_CENTER_CALL
                }

                else -> {
                    appLog.logDebug(logTag, "network call ${networkCall.id} and is OPERATOR_REMOTE_CALL_CENTER_CALL original call center call")
                    CallType.OPERATOR_REMOTE_CALL_CENTER_CALL
                }
            }
        return callType
    }

    override suspend fun swapActiveCall(
        networkCall: Call,
        swappableCall: ActiveCall,
    ): Call {
        // When swap_call_id is present, the returned call carries that id instead of the network
        // id.
        val callId = networkCall.swap_call_id ?: networkCall.id
        val state =
            when (networkCall.state) {
                // A network hangup is replaced by the local call's remote state, so the swap alone
                // does not end the call. Any other state string passes through unchanged.
                RemoteCallState.REMOTE_CALL_HANGUP.toString() -> swappableCall.remoteCallState.toString()
                else -> networkCall.state
            }
        val connectedDate =
            when {
                // When isStaleContact holds, the local lastModified is used as the connected date
                // in place of the network's date_connected.
                swappableCall.isStaleContact(networkCall) -> {
                    appLog.logInfo(
                        logTag,
                        "Changing date modified from ${networkCall.date_modified} vs " +
                            "${swappableCall.lastModified} for call: ${swappableCall.uuid}",
                    )
                    swappableCall.lastModified
                }

                else -> networkCall.date_connected
            }
        // The contact is stored only when it has changed and is non-null. A changed but null
        // contact writes nothing.
        if (swappableCall.hasContactChanged(networkCall)) {
            val contact = networkCall.contact
            if (contact != null) {
                contactDao.insertBaseContacts(contact.asStoreModel())
            }
        }
        // Returns a modified copy of the network call. Nothing is written to callDao here.
        return networkCall.copy(id = callId, state = state, date_connected = connectedDate)
    }

    override suspend fun createActiveCall(networkCall: Call): ActiveCall {
        // The UUID is derived from the network id by the injected creator.
        val uuid = callingUUIDCreator.createCallUUID(networkCall.id)
        appLog.logDebug(
            logTag,
            "inserting call in Dao id: ${networkCall.id}, uuid: $uuid, state: ${networkCall.state}, contact?.key: ${networkCall.contact?.key}",
        )

        // The network contact is stored before the call type and display contact are resolved.
        networkCall.contact?.let { contact -> contactDao.insertBaseContacts(contact.asStoreModel()) }
        val callType = resolveCallType(networkCall)
        val displayContact = getDisplayContact(networkCall)
        val call = networkCall.toActiveCall(uuid = uuid, callType = callType, displayContact = displayContact)
        appLog.logDebug(
            logTag,
            "inserting call in Dao id: ${networkCall.id}, uuid: $uuid, " +
                "network state: ${networkCall.state}, local state: ${call.localCallState}, " +
                "call type: $callType, " +
                "contact?.key: ${networkCall.contact?.key}",
        )
        // The same instance that is inserted is returned to the caller.
        callDao.insert(call)
        return call
    }

    override fun findMatchingActiveCall(
        localActiveCalls: List<ActiveCall>?,
        networkCall: Call,
    ): ActiveCall? {
        // A null list yields null without any search.
        return localActiveCalls?.findMatchingCall(networkCall)
    }

    override suspend fun findActiveCallByUuid(
        uuid: String,
        networkCall: Call,
    ): ActiveCall? {
        // Despite its name, calls holds a single stored row, or null when no row has this UUID.
        val calls = callDao.getByUuid(uuid)
        if (calls == null) {
            appLog.logError(logTag, "Couldn't find matching call in database for call $uuid")
            return null
        }
        appLog.logDebug(
            logTag,
            "Found matching calls with updating call in Dao id: ${networkCall.id}, uuid: ${calls.uuid}, remote state: ${networkCall.state}, " +
                "local state: ${calls.localCallState} and local id ${calls.id}",
        )
        val displayContact = getDisplayContact(networkCall)
        // The incoming snapshot reuses the stored UUID, so patchCall compares two versions of the
        // same call.
        val incomingCall =
            networkCall.toActiveCall(
                uuid = calls.uuid,
                callType = resolveCallType(networkCall),
                displayContact = displayContact,
            )
        // Only Success writes to the DAO. LatestIsNewer and SimilarEnoughProperties leave the
        // stored row untouched and fall through to the final return.
        when (val result = calls.patchCall(incomingCall)) {
            is CallPatchResult.Success -> {
                appLog.logDebug(
                    logTag,
                    "uuid: ${calls.uuid}, UPDATE_FROM_NETWORK_CALL application SUCCESS, storing result",
                )
                val postPatchCall = result.postPatch

                appLog.logInfo(
                    logTag,
                    "Call: $uuid with current localState: ${calls.localCallState}, remoteState: ${calls.remoteCallState} " +
                        "to new remoteState: ${incomingCall.remoteCallState} and current CallType: ${calls.callType}",
                )
                callDao.update(postPatchCall)
                return postPatchCall
            }

            is CallPatchResult.LatestIsNewer -> {
                appLog.logDebug(
                    logTag,
                    "uuid: ${calls.uuid}, UPDATE_FROM_NETWORK_CALL application unnecessary; latest " +
                        "(${result.latestCall.lastModified}) is newer than incoming " +
                        "(${result.staleCall.lastModified})",
                )
            }

            CallPatchResult.SimilarEnoughProperties -> {
                appLog.logDebug(
                    logTag,
                    "uuid: ${calls.uuid}, UPDATE_FROM_NETWORK_CALL application unnecessary; two calls have similar enough properties",
                )
            }
        }
        // Reached only for the two non-success results, returning the unchanged stored call.
        return calls
    }

    override suspend fun syncActiveCall(
        networkCall: Call,
        isTerminal: Boolean,
    ): ActiveCall? {
        // When isTerminal is false, both the local and network states must be non-terminal. When
        // it is true, terminal or failed local calls are accepted.
        val localCallForActiveWebRtc =
            if (!isTerminal) {
                getOutgoingCall(networkCall, ::isValidActiveOutgoingCall)
            } else {
                getOutgoingCall(networkCall, ::isValidTerminalOutgoingCall)
            }

        if (localCallForActiveWebRtc != null) {
            return localCallForActiveWebRtc
        } else {
            // Null here means no local outbound call passed the chosen predicate.
            appLog.logWarning(logTag, "Matched outgoing network call with id ${networkCall.id} but local call is not in db or has been updated")
            return null
        }
    }

    companion object {
        /**
         * The tag is built from the interface's simple name rather than this implementation
         * class's name.
         */
        private val logTag = "ActiveCall: ${CallDataSourceSyncHelper::class.java.simpleName}"
    }
}
