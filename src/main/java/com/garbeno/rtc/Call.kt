/*
 * Models one call as a data class whose localState and remoteState hold string states from the
 * companion constants, with predicates that test those states; isRecording is its only mutable
 * field. Equality is loose: equals compares ids when both are non-empty and otherwise matches on
 * callee or on contact and target keys, while hashCode is constant to stay consistent with it.
 * merge folds another snapshot into this one, and isDifferent reports field-level changes that
 * equals would ignore. Transaction subclasses wrap an optional call.
 */
package com.garbeno.rtc

/**
 * Defaults are empty strings, -1 for callInitiatedTime and index, 0 for the dates and NONE for
 * both states; extension has no default and must always be supplied.
 */
data class Call<T : Callee, S, R>(
    val isCallerIdBlocked: Boolean = false,
    val callee: T? = null,
    val caller: S? = null,
    val calleeName: String = "",
    val callInitiatedTime: Long = -1,
    val contactKey: String = "",
    val dateConnected: Long = 0,
    val dateModified: Long = 0,
    val dateStarted: Long = 0,
    val externalLegId: String = "",
    val extension: R,
    val isDebuggable: Boolean = false,
    var isRecording: Boolean = false,
    val id: String = "",
    val index: Int = -1,
    @State val localState: String = NONE,
    @State val remoteState: String = NONE,
    val ringTone: String = "",
    val phoneNumber: String = "",
    val targetKey: String = ""
) {
    companion object {
        const val NONE = "none"
        /**
         * Private, so outside code reaches this state through createEmptyCall; isEmpty tests for
         * it on both sides.
         */
        private const val EMPTY = "empty"
        const val ONGOING = 74
        const val INCOMING = 75
        const val INCOMING_WAITING_VOIP = 76
        const val INCOMING_WAITING_NATIVE_PSTN_BUSY = 77
        const val INCOMING_PENDING = 78
        const val GO_ON_DUTY = 79

        const val EAVESDROP = "eavesdrop"
        const val PREANSWERING = "preanswering"
        const val PREANSWER = "preanswer"
        const val RINGING = "ringing"
        const val CONNECTED = "connected"
        const val HOLD = "hold"
        const val CALLING = "calling"
        const val FAILED = "failed"
        const val VOICEMAIL = "voicemail"
        const val HANGUP = "hangup"
        const val BLOCKED = "blocked"
        const val TAKE_IT_HERE = "take_it_here"
        const val MERGED = "merged"

        /**
         * Only extension is required; both states become EMPTY, which makes isEmpty and therefore
         * isConnecting true.
         */
        fun <T : Callee, S, R> createEmptyCall(
            extension: R
        ): Call<T, S, R> = Call<T, S, R>(
            extension = extension,
            localState = EMPTY,
            remoteState = EMPTY
        )

        /**
         * Unknown codes, including GO_ON_DUTY, map to an empty string.
         */
        fun notificationTypeToString(@NotificationType type: Int): String = when (type) {
            ONGOING -> "ongoing"
            INCOMING -> "incoming"
            INCOMING_WAITING_VOIP -> "incoming_waiting_voip"
            INCOMING_WAITING_NATIVE_PSTN_BUSY -> "incoming_waiting_native_pstn_busy"
            INCOMING_PENDING -> "incoming_pending"
            else -> ""
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class NotificationType

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State

    /**
     * A null callee never matches; otherwise contactKey must equal callee.key and targetKey must
     * equal callee.targetKey.
     */
    fun sameCallee(callee: Callee?): Boolean {
        return callee != null && contactKey == callee.key && targetKey == callee.targetKey
    }

    private fun sameCallee(contactKey: String, targetKey: String): Boolean {
        return this.contactKey == contactKey && this.targetKey == targetKey
    }

    /**
     * Calls with ids "a" and "b" are unequal even when their keys match; if either id is empty,
     * they are equal when either callee matches the other's keys or the contact and target keys
     * match directly, so two calls built with all defaults are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Call<*, *, *>) {
            return false
        }
        return if (id.isNotEmpty() && other.id.isNotEmpty()) {
            id == other.id
        } else {
            sameCallee(other.callee) || other.sameCallee(callee) ||
                    sameCallee(other.contactKey, other.targetKey)
        }
    }

    /**
     * Falls back to phoneNumber when calleeName is empty and returns the text before the first
     * space, so "Ann Lee" gives "Ann" and an empty name gives an empty string.
     */
    fun getFirstName(): String {
        val name = if (calleeName.isEmpty()) phoneNumber else calleeName
        val names = name.split(" ")
        return if (names.isNotEmpty()) {
            names[0]
        } else name
    }

    /**
     * Priority is calleeName, then a non-empty callee displayName, then phoneNumber, which may
     * itself be empty.
     */
    fun getNameOrNumber(): String {
        if (calleeName.isNotEmpty()) {
            return calleeName
        }
        if (callee?.displayName?.isNotEmpty() == true) {
            return callee.displayName
        }
        return phoneNumber
    }

    /**
     * True only when the remote side is in HANGUP; localState is ignored.
     */
    fun getNeedHangup(): Boolean {
        return hasRemoteState(HANGUP)
    }

    /**
     * This and the two vararg checks below return false when called with no states, since any over
     * an empty array is false.
     */
    fun hasAnyLocalOrRemoteState(@State vararg states: String): Boolean {
        return states.any { state -> state == localState || state == remoteState }
    }

    fun hasAnyLocalState(@State vararg states: String): Boolean {
        return states.any { state -> state == localState }
    }

    fun hasAnyRemoteState(@State vararg states: String): Boolean {
        return states.any { state -> state == remoteState }
    }

    /**
     * Both sides must hold this same state, unlike hasLocalOrRemoteState, which needs only one
     * side.
     */
    fun hasLocalAndRemoteState(@State state: String): Boolean {
        return state == localState && state == remoteState
    }

    fun hasLocalOrRemoteState(@State state: String): Boolean {
        return state == localState || state == remoteState
    }

    fun hasLocalState(@State state: String): Boolean {
        return state == localState
    }

    fun hasRemoteState(@State state: String): Boolean {
        return state == remoteState
    }

    /**
     * merge(null) sets index to id.hashCode(), so this is false for such a copy; any other index
     * counts as valid unless it happens to equal that hash.
     */
    fun hasValidIndex(): Boolean {
        return index != id.hashCode()
    }

    /**
     * Constant, since equal calls may share an id while their contactKey and targetKey differ.
     */
    override fun hashCode(): Int {
        // Every call hashes to 0, so HashMap and HashSet lookups fall back to comparing each entry
        // with equals.
        return 0
    }

    /**
     * Any positive dateConnected counts; the default 0 reads as not connected.
     */
    val isConnected: Boolean
        get() {
            return dateConnected > 0
        }

    /**
     * An empty call counts as connecting, as does CALLING on either side or TAKE_IT_HERE locally.
     */
    val isConnecting: Boolean
        get() {
            return isEmpty || hasLocalOrRemoteState(CALLING) || hasLocalState(TAKE_IT_HERE)
        }

    /**
     * Both states must be EMPTY; a call built with default states holds NONE and is not empty.
     */
    val isEmpty: Boolean
        get() {
            return hasLocalState(EMPTY) && hasRemoteState(EMPTY)
        }

    /**
     * Compares fields one by one, unlike equals; isCallerIdBlocked, dateModified, externalLegId,
     * isDebuggable and ringTone are not checked, so changes to those alone report no difference.
     */
    fun isDifferent(call: Call<*, *, *>): Boolean {
        return callInitiatedTime != call.callInitiatedTime
                || callee != call.callee || caller != call.caller
                || calleeName != call.calleeName || contactKey != call.contactKey
                || dateConnected != call.dateConnected || dateStarted != call.dateStarted
                || extension != call.extension || id != call.id || index != call.index
                || isRecording != call.isRecording
                || localState != call.localState || phoneNumber != call.phoneNumber
                || remoteState != call.remoteState || targetKey != call.targetKey
    }

    /**
     * From a non-null call it takes index and localState, its callee only when isValid is true and
     * its caller only when non-null; remoteState, id, keys and the other fields stay from this
     * call. With null, only index changes, to id.hashCode(), which hasValidIndex then reports as
     * invalid.
     */
    fun merge(call: Call<T, S, R>?): Call<T, S, R> {
        if (call != null) {
            val index = call.index
            val state = call.localState
            var callee = callee
            if (call.callee?.isValid == true) {
                callee = call.callee
            }
            var caller = caller
            if (call.caller != null) {
                caller = call.caller
            }
            return copy(callee = callee, caller = caller, index = index, localState = state)
        }

        return copy(index = id.hashCode())
    }

    override fun toString(): String {
        return "Call(index:$index remote:$remoteState local:$localState " +
                "id:$id contact:$contactKey target:$targetKey Extension($extension))"
    }

    /**
     * Holds an optional call; EmptyTransaction and MultipleCallsUpdatedTransaction always pass
     * null, while the other subclasses require a non-null call.
     */
    open class Transaction<T : Callee, S, R>(val call: Call<T, S, R>?)

    class NeedHangupTransaction<T : Callee, S, R>(call: Call<T, S, R>) : Transaction<T, S, R>(call)

    class EmptyTransaction<T : Callee, S, R> : Transaction<T, S, R>(null)

    class AddedTransaction<T : Callee, S, R>(call: Call<T, S, R>) : Transaction<T, S, R>(call)

    class MultipleCallsUpdatedTransaction<T : Callee, S, R> : Transaction<T, S, R>(null)

    class RemovedTransaction<T : Callee, S, R>(call: Call<T, S, R>) : Transaction<T, S, R>(call)

    class UpdatedTransaction<T : Callee, S, R>(call: Call<T, S, R>) : Transaction<T, S, R>(call)

}
