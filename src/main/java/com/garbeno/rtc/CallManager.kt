package com.garbeno.rtc

import Ug.b_2
import com.garbeno.rtc.Call.AddedTransaction
import com.garbeno.rtc.Call.EmptyTransaction
import com.garbeno.rtc.Call.MultipleCallsUpdatedTransaction
import com.garbeno.rtc.Call.NeedHangupTransaction
import com.garbeno.rtc.Call.RemovedTransaction
import com.garbeno.rtc.Call.State
import com.garbeno.rtc.Call.UpdatedTransaction
import io.reactivex.Observable
import io.reactivex.Observer

class CallManager<T : Callee, S, R> private constructor() : Observable<Call.Transaction<T, S, R>?>() {

    val notificationIds: HashMap<Int, HashSet<String>>
    private val calls: HashMap<Int, Call<T, S, R>> = HashMap()
    private val publishSubject: b_2<Call.Transaction<T, S, R>?>
    var userViewingCallId: String? = null
    var isCalling = false

    init {
        publishSubject = b_2.e()
        // Ids tracked per notification id.
        notificationIds = hashMapOf(
            75 to HashSet<String>(),
            74 to HashSet<String>(),
            78 to HashSet<String>(),
            77 to HashSet<String>(),
            76 to HashSet<String>(),
        )
    }

    fun getCallWithLocalState(@State vararg possibleStates: String): Call<T, S, R>? =
        synchronized(calls) {
            calls.values.firstOrNull { call -> call.hasAnyLocalState(*possibleStates) }
        }

    fun getCallWithRemoteState(@State vararg possibleStates: String): Call<T, S, R>? =
        synchronized(calls) {
            calls.values.firstOrNull { call -> call.hasAnyRemoteState(*possibleStates) }
        }

    fun getCallsWithRemoteStates(@State vararg states: String): List<Call<T, S, R>> {
        val matchingCalls = mutableListOf<Call<T, S, R>>()
        synchronized(calls) {
            for (call in calls.values) {
                if (call.hasAnyRemoteState(*states)) {
                    matchingCalls.add(call)
                }
            }
        }
        return matchingCalls
    }

    val activeRemoteCalls: List<Call<T, S, R>>
        get() {
            val activeCalls = mutableListOf<Call<T, S, R>>()
            synchronized(calls) {
                for (curCall in calls.values) {
                    // Calls with remote state "none" count as active here.
                    if (!curCall.hasAnyRemoteState(
                            "hangup",
                            "preanswer",
                            "voicemail",
                            "ringing",
                            "failed"
                        )
                    ) {
                        activeCalls.add(curCall)
                    }
                }
            }
            return activeCalls
        }

    val localCall: Call<T, S, R>?
        get() = synchronized(calls) {
            // The first call, in HashMap order, whose local state is not none, hangup or failed.
            calls.values.firstOrNull { call -> !call.hasAnyLocalState("none", "hangup", "failed") }
        }

    /**
     * Returns the current call with the updated state. Will return null if there are no calls
     * associated with this index. If it is a hangup of a pre-answered call
     * then removes the call from the local call list.
     *
     * @param index Call to be updated.
     * @param state Local state the call should be.
     * @return Call with updated local state.
     */
    fun getCallWithUpdatedLocalState(index: Int, @State state: String): Call<T, S, R>? {
        synchronized(calls) {
            if (!calls.containsKey(index)) return null
            val currentCall = calls[index]!!
            // A hangup of a pre-answered call removes it and sends a RemovedTransaction instead of
            // storing a hangup state. Any other state goes through update, which may notify.
            return if ("hangup" == state && currentCall.hasLocalState("preanswer")) {
                // Hangup of a pre-answered call removes it
                calls.remove(index) // Stop tracking
                notify(RemovedTransaction(currentCall))
                currentCall
            } else {
                val updatedCall = currentCall.copy(localState = state)
                update(updatedCall)
                updatedCall
            }
        }
    }

    /**
     * Returns the passed in call with the updated state. ONLY LOCAL
     *
     * @param call Call to be updated.
     * @param state Local state the call should be.
     * @return Call with updated local state.
     */
    fun getCallWithUpdatedLocalState(call: Call<T, S, R>, @State state: String): Call<T, S, R> {
        // Uses the tracked copy when an equal call is stored, otherwise the passed call, so update
        // may add it.
        val updatedCall = getMatchingCall(call).copy(localState = state)
        update(updatedCall)
        return updatedCall
    }

    /**
     * Returns any local call associated with this index.
     *
     * @param index Index to be matched.
     * @return Call that shares matching call index.
     */
    fun getCall(index: Int): Call<T, S, R>? =
        synchronized(calls) {
            calls[index]
        }

    internal val callCount: Int
        /**
         * Returns the amount of stored local calls.
         */
        get() = synchronized(calls) {
            calls.size
        }

    fun hasLocalCall(): Boolean = localCall != null

    fun hasConnectedCall(): Boolean = getCallWithLocalState("connected") != null

    fun hasMergedCall(): Boolean = getCallWithRemoteState("merged") != null

    fun hasOtherActiveCalls(thisCall: Call<*, *, *>): Boolean =
        synchronized(calls) {
            // True when any other call is locally calling, connected, on hold or merged, or is
            // merged remotely.
            !calls.values.all { curCall ->
                curCall == thisCall || !(curCall.hasAnyLocalState(
                    "calling",
                    "connected",
                    "hold",
                    "merged"
                ) || curCall.hasRemoteState("merged"))
            }
        }

    val isTakeItHere: Boolean
        get() = getCallWithLocalState("take_it_here") != null

    val isPreAnswering: Boolean
        get() = getCallWithLocalState("preanswering") != null

    val isPreAnswered: Boolean
        get() = getCallWithLocalState("preanswer") != null

    /**
     * Subscribe to the publish subject.
     */
    override fun subscribeActual(observer: Observer<in Call.Transaction<T, S, R>?>) {
        publishSubject.subscribe(observer)
    }

    /**
     * Notifies observers of call changes.
     *
     * @param transaction Transaction that will inform the observers so they can react.
     */
    internal fun notify(transaction: Call.Transaction<T, S, R>) {
        publishSubject.k(transaction)
    }

    val incomingCall: Call<T, S, R>?
        get() {
            val incomingCallId = incomingCallId
            // Incoming calls are looked up under the hashCode of their id. An empty or missing id
            // gives null.
            return if (incomingCallId == null || incomingCallId.isEmpty()) null else getCall(
                incomingCallId.hashCode()
            )
        }

    val incomingCallId: String?
        get() = notificationIds[75]?.firstOrNull()

    fun hasIncomingCall(): Boolean = incomingCall != null

    /**
     * Checks if we should show the incoming notification and if the id is valid.
     *
     * @param id Id of incoming notification call.
     * @return call notification should be added to notification manager.
     */
    fun shouldShowIncomingNotification(id: String): Boolean {
        val incomingCallId: CharSequence? = incomingCallId
        // False when set 74 contains the id, and also when that set is absent. Otherwise true if
        // the id matches the incoming id as text, or if no incoming id is set.
        return notificationIds[74]
            ?.takeIf { missedCallIds -> !missedCallIds.contains(id) }
            ?.run { ("" + id == ("" + incomingCallId)) || incomingCallId == null || incomingCallId.isEmpty() } == true
    }

    /**
     * Sets the calls that will be tracked locally.
     *
     * Remove local calls that aren't active in the remote.
     * Add remote calls that aren't local.
     * If only there's only local calls with no remote, leave local.
     *
     * Update remote calls with matching local calls. Sync state of calls.
     * Check if any local call should be removed since the remote list provided has the same size.
     *
     * Update the local calls with remote calls, then notifies the local users of call update changes.
     */
    fun setActiveCalls(activeCalls: List<Call<T, S, R>>?) {
        // A null list and a list that leaves no tracked calls both give an empty map here, which
        // falls back to the current local calls.
        val updatedLocalCalls = mergeWithLocal(activeCalls)
        if (updatedLocalCalls.isEmpty()) {
            // No remote calls so populate with local ones.
            updatedLocalCalls.putAll(activeLocalCalls)
        }

        // If no calls have a valid index, give the first one a valid index.
        if (updatedLocalCalls.values.firstOrNull { call -> call.hasValidIndex() } == null) {
            setValidIndexOnFirstCall(updatedLocalCalls)
        }

        // Do not notify listeners if the calls haven't changed.
        synchronized(calls) {
            // A call counts as unchanged only if a tracked call equals it and reports no
            // difference; the return below needs this count to match both the old and the new map
            // size, so any add, drop or change goes on.
            val numberOfCallsUnchanged = updatedLocalCalls.entries.count { (_, newCall) ->
                getMatchingCall(calls, newCall, true)?.isDifferent(newCall) == false
            }

            // Check if the calls are the same.
            if (numberOfCallsUnchanged == calls.size && numberOfCallsUnchanged == updatedLocalCalls.size) {
                // Calls are the same, no need to continue.
                return
            }
            // This runs before the map is replaced, so each call is checked against the old calls:
            // a match gives an update, no match gives an add.
            for ((_, value) in updatedLocalCalls) {
                if (getMatchingCall(calls, value, true) != null) {
                    // Notify local objects so they can react on call update.
                    notify(UpdatedTransaction(value))
                } else {
                    // Can infer this is an add call transaction, since it wasn't in the local calls map.
                    notify(AddedTransaction(value))
                }
            }

            val previousCalls = calls.values.toList()
            calls.clear()
            calls.putAll(updatedLocalCalls)

            // The set of calls has changed, so update any observers.
            val removedCalls = mutableListOf<Call<T, S, R>?>()
            // Removed calls are found only after the swap, as old calls with no equal call in the
            // new map. Each removed call produces one RemovedTransaction.
            for (call in previousCalls) {
                if (getMatchingCall(calls, call, true) == null) {
                    removedCalls.add(call)
                }
            }
            for (call in removedCalls) {
                notify(RemovedTransaction(call!!))
            }
            if (calls.isEmpty()) {
                notify(EmptyTransaction<T, S, R>())
            } else {
                // Notify listeners of the new call state.
                notify(MultipleCallsUpdatedTransaction<T, S, R>())
            }
        }
    }

    /**
     * Return any call that is currently tracked locally.
     *
     * @return List of active calls.
     */
    private val activeLocalCalls: Map<Int, Call<T, S, R>>
        get() {
            val activeLocalCalls: MutableMap<Int, Call<T, S, R>> = HashMap()
            synchronized(calls) {
                for ((key, value) in calls) {
                    // Update remote to show that we cannot match this call anymore..
                    val call =
                        if (value.hasAnyRemoteState("none", "hangup", "failed")) value else value.copy(remoteState = "hangup")
                    if (shouldTrackCall(call)) {
                        activeLocalCalls[key] = call
                    }
                }
            }
            return activeLocalCalls
        }

    /**
     * With returnNull false the passed call is the fallback, so this never returns null.
     */
    fun getMatchingCall(call: Call<T, S, R>): Call<T, S, R> =
        getMatchingCall(calls, call, false)!!

    fun getMatchingCall(
        callMap: MutableMap<Int, Call<T, S, R>> = calls,
        call: Call<T, S, R>,
        returnNull: Boolean
    ): Call<T, S, R>? = getMatchingCallEntry(callMap, call)?.value
        ?: if (returnNull) {
            null
        } else {
            call
        }

    /**
     * Will return the map entry if the map contains a call equal to the matching call.
     * This is required if the matching call has a different index than the localCalls map
     * key.
     *
     * @param call Call to find value for.
     * @return Entry with key as index, and value as call.
     */
    internal fun getMatchingCallEntry(call: Call<*, *, *>): Map.Entry<Int, Call<T, S, R>>? =
        getMatchingCallEntry(calls, call)

    /**
     * Will return the map entry if the map contains a call equal to the matching call.
     * This is required if the matching call has a different index than the localCalls map
     * key.
     *
     * @param matchingCall Call to find value for.
     * @return Entry with key as index, and value as call.
     */
    private fun getMatchingCallEntry(
        callMap: MutableMap<Int, Call<T, S, R>>,
        matchingCall: Call<*, *, *>
    ): Map.Entry<Int, Call<T, S, R>>? =
        synchronized(callMap) {
            // Matches by equality rather than by key, so a call whose index has changed is still
            // found under its old key.
            callMap.entries.find { call -> call.value == matchingCall }
        }

    private fun mergeWithLocal(remoteCalls: List<Call<T, S, R>>?): MutableMap<Int, Call<T, S, R>> {
        val updatedLocalCalls: MutableMap<Int, Call<T, S, R>> = HashMap()
        if (remoteCalls == null) {
            // No remote calls have been received, use the local calls, same as having empty.
            return updatedLocalCalls
        }
        // Remote calls with an empty contactKey are dropped before merging.
        val validRemoteCalls = remoteCalls.filter { call -> call.contactKey.isNotEmpty() }
        for (remoteCall in validRemoteCalls) {
            // Sync local calls with current remote call.
            val updatedCall = remoteCall.merge(getMatchingCall(calls, remoteCall, true))
            // Every merged remote call notifies observers, even one that shouldTrackCall then
            // drops.
            notifyObserversOfUpdate(updatedCall)
            if (shouldTrackCall(updatedCall)) {
                // Call should still be tracked.
                updatedLocalCalls[updatedCall.index] = updatedCall
            }
        }
        return updatedLocalCalls
    }

    /**
     * Notifies the observers of the call update based on the state of the local call.
     *
     * @param updatedCall Up to date call.
     */
    private fun notifyObserversOfUpdate(updatedCall: Call<T, S, R>) {
        when {
            updatedCall.needHangup -> notify(NeedHangupTransaction(updatedCall))
            else -> notify(UpdatedTransaction(updatedCall))
        }
    }

    /**
     * Give the call without an index a valid index.
     *
     * @param updatedLocalCalls Map containing the calls with updated local state, with corresponding indexes.
     */
    private fun setValidIndexOnFirstCall(updatedLocalCalls: MutableMap<Int, Call<T, S, R>>) {
        // Takes the key of any tracked call with a valid index. If none exists, or the new map is
        // empty, the map is left unchanged.
        val validCallIndex = synchronized(calls) {
            calls.entries.find { (_, call) -> call.hasValidIndex() }?.key
        } ?: return

        // The first value in HashMap iteration order, not the first remote call received.
        val firstCall = updatedLocalCalls.values.firstOrNull() ?: return
        updatedLocalCalls.remove(firstCall.index) // Move call to valid key.

        // A call in local none, merged or hold that gets moved to the valid index is also set to
        // connected.
        val updatedCall =
            if (firstCall.hasAnyLocalState("none", "merged", "hold")) firstCall.copy(
                index = validCallIndex,
                localState = "connected"
            ) else firstCall.copy(index = validCallIndex)
        updatedLocalCalls[validCallIndex] = updatedCall
    }

    /**
     * Add or update the call that should be tracked locally.
     *
     * @param call Call representing a tracked call.
     */
    fun update(call: Call<T, S, R>) {
        val matchingCallEntry = getMatchingCallEntry(call)

        // Call already exists.
        var addCall = false
        var callId = -1
        if (matchingCallEntry != null) {
            callId = matchingCallEntry.key
            // Returns without notifying when the tracked copy has no difference.
            if (!matchingCallEntry.value.isDifferent(call)) {
                // No difference, no update necessary.
                return
            }
        } else {
            // If the call didn't exist then add.
            addCall = true
        }
        synchronized(calls) {
            // A callId of -1 means no equal call was tracked. Otherwise the old key is dropped
            // first, because the call may now sit under a different index.
            if (callId != -1) {
                // The call has changed so remove it from the calls map in case
                // the index of the call changed.
                calls.remove(callId)
            }

            // Add call to list of tracked calls.
            calls[call.index] = call
            if (addCall) {
                notify(AddedTransaction(call))
            } else {
                notify(UpdatedTransaction(call))
            }
        }
    }

    /**
     * Update the remote call and return the merged call with the matching local call.
     *
     * @param remoteCall Remote call to merge.
     * @return Matching local call that has been merged with the passed in remote call.
     */
    fun updateRemoteCallWithLocalState(remoteCall: Call<T, S, R>): Call<T, S, R> {
        var updatedRemoteCall = remoteCall
        // Merges with the tracked copy if there is one, stores the result, then returns whatever
        // is now stored for it.
        val callsWithUpdatedLocalState =
            remoteCall.merge(getMatchingCall(calls, remoteCall, true))
        update(callsWithUpdatedLocalState.also { updatedRemoteCall = it })
        notifyObserversOfUpdate(updatedRemoteCall)
        return getMatchingCall(updatedRemoteCall)
    }

    fun findCall(predicate: (Call<T, S, R>) -> Boolean): Call<T, S, R>? =
        synchronized(calls) {
            calls.values.find(predicate)
        }

    /**
     * Used to filter various lists of calls to determine if the call should be tracked locally or from the
     * remote.
     *
     * @param call to check.
     */
    private fun shouldTrackCall(call: Call<*, *, *>?): Boolean {
        if (call == null) return false
        var tracking = false
        // The first matching branch decides. For example, local "none" with remote "ringing" is
        // tracked; local "connected" with remote "none" is tracked; local "hangup" with remote
        // "none" is not.
        when {
            call.hasLocalAndRemoteState("hangup") -> tracking = false
            call.hasLocalAndRemoteState("failed") -> tracking = false
            call.hasAnyLocalState("none", "failed") -> {
                // The call should only be tracked if it isn't ended remotely.
                val isCallEnded = call.hasAnyRemoteState(
                    "none", "hangup", "voicemail", "failed"
                )
                tracking = !isCallEnded
            }
            !call.hasRemoteState("none") -> {
                // The remote has a state, so keep tracking.
                tracking = true
            }
            else -> {
                // The call should only be tracked if it isn't ended locally.
                val isCallEnded = call.hasAnyLocalState(
                    "none", "hangup", "voicemail", "failed"
                )
                tracking = !isCallEnded
            }
        }
        Logging.logCall("shouldTrackCall? $tracking", call.index)
        return tracking
    }

    companion object {
        /**
         * One instance is shared by every type-argument combination. getInstance casts it to
         * whatever types the caller asks for.
         */
        private var instanceField: CallManager<*, *, *>? = null

        @JvmStatic
        fun <T : Callee, S, R> getInstance(): CallManager<T, S, R> {
            if (instanceField == null) {
                // Created with Callee and Any? type arguments; the unchecked cast below relies on
                // the type arguments being unchecked at runtime.
                instanceField = CallManager<Callee, Any?, Any?>()
            }
            @Suppress("UNCHECKED_CAST")
            return instanceField as CallManager<T, S, R>
        }

        /**
         * Tears down the instance of the singleton class.
         */
        fun tearDown() {
            // The next getInstance call builds a new instance with empty calls and notification id
            // sets.
            instanceField = null
        }
    }
}
