/*
 * Holds one stored call row and turns it into the domain Call through asDomainModel, which copies
 * most fields one for one. The contact and each participant go through their own mappers, and a
 * null participants list stays null rather than becoming empty. The verification string is parsed
 * by CallerIdVerification.fromString. Timestamps default to -1 and pass through unchanged, so a
 * row built with defaults keeps dateConnected = -1 in the domain Call. Some fields stay on the row
 * only, because asDomainModel does not pass them to Call: adminCallRecording, isEmergencyCall,
 * locationAndWifiData, e2eCallsTimestamp, targetShortKey, and the proxy and transfer-to keys.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.core.domain.model.RemoteCallState

/**
 * A call of this device or of the user's lines, as the ActiveCall table of ActiveCallDatabase
 * holds it (one row per call, keyed by uuid, id unique). The calling contact is stored in its own
 * columns, the entry point in entry_point_* and the transferred-from party in transferred_from*
 * columns; the other objects go through ActiveCallCollectionConverter.
 */
data class ActiveCall(
    val uuid: String,
    val adminCallRecording: Boolean? = null,
    val adminCallRecordingOverride: Boolean? = null,
    val allowPauseRecording: Boolean? = null,
    val callAiActive: Boolean? = null,
    val callAiPausable: Boolean? = null,
    val callerIdVerification: String? = null,
    val contactKey: String = "",
    val callingContact: CallingContact? = null,
    val callType: CallType? = null,
    val dateStarted: Long = -1,
    val deviceType: String? = "android",
    val direction: Direction,
    val displayPhoneNumber: String = "",
    val duration: Long = 0,
    val entryPoint: EntryPoint? = null,
    val entryPointInternalEndpoint: String? = null,
    val entryPointCallId: Long? = null,
    val entryPointRecording: Boolean? = null,
    val entryPointTargetKey: String? = null,
    val entryPointTargetShortKey: String? = null,
    val errorCode: CallingErrorCode = CallingErrorCode.NONE,
    val externalLegId: String? = null,
    val e2eCallsTimestamp: Map<E2EKey, String> = emptyMap(),
    val groupRecordingToggleable: Boolean = false,
    val hasCallAi: Boolean? = null,
    val id: Long,
    val internalEndpoint: String? = null,
    val internalLegIds: List<String> = emptyList(),
    val isAutoRecording: Boolean? = null,
    val isEmergencyCall: Boolean = false,
    val isCoachable: Boolean? = null,
    val isRecording: Boolean = false,
    val lastModified: Long = -1,
    val locationAndWifiData: LocationAndWifiData? = null,
    val participants: List<Participant>? = null,
    val proxyTargetKey: String? = null,
    val proxyTargetShortKey: String? = null,
    val operatorKey: String? = null,
    val phoneNumber: String = "",
    val targetKey: String = "",
    val targetShortKey: String? = null,
    val transferTo: String? = null,
    val transferredFromKey: String? = null,
    val transferredToKey: String? = null,
    val transferredFrom: TransferredFrom? = null,
    val localCallState: LocalCallState = LocalCallState.NONE,
    val remoteCallState: RemoteCallState = RemoteCallState.NONE,
    val dateConnected: Long? = -1,
    val dateEnded: Long? = -1,
    val dateFirstRang: Long? = -1,
    val dateQueued: Long? = -1,
    val dateRang: Long? = -1,
) {
    /**
     * The call as the domain sees it. The verification text becomes its CallerIdVerification (null
     * when unknown), and the transferred-from party keeps only its key and name.
     */
    fun asDomainModel(): Call = Call(
        uuid = uuid,
        id = id,
        contactKey = contactKey,
        contact = callingContact?.asDomainModel(),
        callType = callType,
        callerIdVerification = CallerIdVerification.fromString(callerIdVerification),
        dateStarted = dateStarted,
        deviceType = deviceType,
        direction = direction,
        displayPhoneNumber = displayPhoneNumber,
        duration = duration,
        errorCode = errorCode,
        externalLegId = externalLegId,
        isRecording = isRecording,
        lastModified = lastModified,
        participants = participants?.map { it.domainModel() },
        phoneNumber = phoneNumber,
        targetKey = targetKey,
        localCallState = localCallState,
        remoteCallState = remoteCallState,
        callAiActive = callAiActive,
        callAiPausable = callAiPausable,
        hasCallAi = hasCallAi,
        operatorKey = operatorKey,
        dateConnected = dateConnected,
        dateEnded = dateEnded,
        dateFirstRang = dateFirstRang,
        dateQueued = dateQueued,
        dateRang = dateRang,
        entryPointCallId = entryPointCallId,
        entryPoint = entryPoint,
        entryPointInternalEndpoint = entryPointInternalEndpoint,
        entryPointTargetKey = entryPointTargetKey,
        entryPointRecording = entryPointRecording,
        allowPauseRecording = allowPauseRecording,
        groupRecordingToggleable = groupRecordingToggleable,
        isAutoRecording = isAutoRecording,
        isCoachable = isCoachable,
        internalEndpoint = internalEndpoint,
        internalLegIds = internalLegIds,
        transferredFrom = transferredFrom?.let {
            // The domain type is written with its full name because the unqualified
            // TransferredFrom in this package is the store type of the field itself. The safe call
            // leaves the domain field null when the row has no transferred-from party.
            com.garbeno.core.domain.model.TransferredFrom(key = it.key, displayName = it.displayName)
        },
    )

    // The answer rests on the row's id alone, through the domain Call's companion, so the row and
    // a Call mapped from it give the same result. Direction and the local and remote call states
    // take no part in it.
    fun isNewOutgoingCall(): Boolean = Call.isNewOutgoingCall(id)
}
