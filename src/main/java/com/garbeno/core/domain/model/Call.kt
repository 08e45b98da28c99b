package com.garbeno.core.domain.model

/**
 * A call as the calling screens and use cases see it (the store ActiveCall's domain side).
 */
data class Call(
    val uuid: String,
    val id: Long,
    val contactKey: String = "",
    val contact: CallingContact? = null,
    val callType: CallType? = null,
    val callerIdVerification: CallerIdVerification? = null,
    val dateStarted: Long = 0L,
    val deviceType: String? = null,
    val direction: Direction,
    val displayPhoneNumber: String = "",
    val duration: Long = 0L,
    val errorCode: CallingErrorCode? = null,
    val externalLegId: String? = null,
    val isRecording: Boolean = false,
    val lastModified: Long = 0L,
    val participants: List<Participant>? = null,
    val phoneNumber: String = "",
    val targetKey: String = "",
    val localCallState: LocalCallState = LocalCallState.NONE,
    val remoteCallState: RemoteCallState = RemoteCallState.NONE,
    val callAiActive: Boolean? = null,
    val callAiPausable: Boolean? = null,
    val hasCallAi: Boolean? = null,
    val operatorKey: String? = null,
    val dateConnected: Long? = null,
    val dateEnded: Long? = null,
    val dateFirstRang: Long? = null,
    val dateQueued: Long? = null,
    val dateRang: Long? = null,
    val entryPointCallId: Long? = null,
    val entryPoint: com.garbeno.core.data.store.model.EntryPoint? = null,
    val entryPointInternalEndpoint: String? = null,
    val entryPointTargetKey: String? = null,
    val entryPointRecording: Boolean? = null,
    val allowPauseRecording: Boolean? = null,
    val groupRecordingToggleable: Boolean = false,
    val isAutoRecording: Boolean? = null,
    val isCoachable: Boolean? = null,
    val internalEndpoint: String? = null,
    val internalLegIds: List<String> = emptyList(),
    val transferredFrom: TransferredFrom? = null,
) {
    /** Where the call's audio is routed. */
    enum class AudioState {
        BLUETOOTH,
        SPEAKER,
        WIRED_HEADSET,
        EARPIECE,
        ROUTE_WIRED_OR_EARPIECE,
        UNKNOWN,
    }

    /** Either side has ended the call. */
    fun isHungUp(): Boolean = localCallState.isTerminal() || remoteCallState.isTerminal()

    /** A hang-up (local or remote) rather than a failure. */
    fun isHangupEventForCallCenter(): Boolean =
        localCallState == LocalCallState.LOCAL_HANGUP || remoteCallState == RemoteCallState.REMOTE_CALL_HANGUP

    /** The supervisor entries of [userKey]; null when the call has no participant list. */
    fun getSupervisorList(userKey: String): List<Participant>? =
        participants?.filter { it.participantType == ParticipantType.SUPERVISOR && it.contactKey == userKey }

    /** [userKey] has taken the call over as supervisor. */
    fun isTakeOverState(userKey: String): Boolean =
        getSupervisorList(userKey)?.any { it.state == ParticipantState.TAKEOVER } == true

    companion object {
        /** Outgoing calls placed here get negative ids until the server gives them theirs. */
        fun isNewOutgoingCall(id: Long): Boolean = id < 0
    }
}
