/*
 * Reconciles call records from the network with locally stored ActiveCall records. It finds which
 * stored call a network Call belongs to, classifies a network call against the current user's
 * target key, maps remote states to local ones and builds an ActiveCall from a Call. It also
 * patches a stored call with an incoming one. patchCall checks lastModified first, then
 * hasChangedProperties, and only then builds a merged copy through mergeCalls. No function here
 * holds state; each result depends only on the receiver and the arguments.
 */
package co.renmetor.calling.data

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.network.model.Participant
import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.model.RemoteCallState

// region Call Matching / Filtering

fun List<ActiveCall>.filterActiveCallsExcluding(callId: Long): List<ActiveCall> {
    // Keeps every call whose id differs from callId and whose local state is active, in the
    // original order; an empty list gives an empty list.
    return filter { it.id != callId && it.localCallState.isActive() }
}

fun List<ActiveCall>?.findMatchingCall(networkCall: Call): ActiveCall? {
    // Returns the first stored call, in list order, that meets any of four rules; a null list
    // gives null. The two swap rules apply only when the network call carries swap_call_id. For
    // example, a network call with id 7 and swap_call_id 3 matches a stored call with id 3 or id
    // 7. Without a swap id, only the entry-point and transfer-leg rules can match.
    return this?.firstOrNull { activeCall ->
        activeCall.isSameEntryPointCall(networkCall) ||
            activeCall.isTransferLegMatch(networkCall) ||
            (networkCall.swap_call_id != null && networkCall.swap_call_id == activeCall.id) ||
            (networkCall.swap_call_id != null && networkCall.id == activeCall.id)
    }
}

fun List<ActiveCall>.findConnectedCallCenterCall(): ActiveCall? {
    // A null local state fails the check because of the comparison with true, so such calls are
    // never returned.
    return firstOrNull {
        it.localCallState?.isConnected() == true && it.callType == CallType.USER_SUPERVISOR_CALL_CENTER_CALL
    }
}

fun List<ActiveCall>?.findEntryPointOutgoingCall(networkCall: Call): ActiveCall? {
    // Kotlin treats null == null as equal. A network call with no entry point id or target key
    // therefore matches a stored new outgoing call that also lacks them.
    return this?.firstOrNull { activeCall ->
        activeCall.entryPointCallId == networkCall.entry_point_call_id &&
            activeCall.entryPointTargetKey == networkCall.entry_point_target_key &&
            activeCall.isNewOutgoingCall()
    }
}

fun List<ActiveCall>.hasOtherActiveUserLocalCall(uuid: String): Boolean {
    // Ignores the call with the same uuid. A null callType counts as not user-local.
    return any { existing ->
        existing.localCallState.isActive() && uuid != existing.uuid &&
            existing.callType?.isUserLocalCall() == true
    }
}

/** The active calls other than the one with [id]. */
fun List<ActiveCall>.otherActiveCalls(id: Long): List<ActiveCall> =
    filter { it.id != id && it.localCallState.isActive() }

// endregion

// region Call Validation

fun ActiveCall.isSameEntryPointCall(networkCall: Call): Boolean {
    // Matches a different call (distinct id) that shares the stored call's entry point call id.
    // The network state is compared as a string against the enum's toString. The non-null check on
    // entry_point_call_id stops two calls without entry points from matching, and any network call
    // with a swap id is excluded here.
    return remoteCallState.isActive() &&
        networkCall.state != RemoteCallState.REMOTE_CALL_HANGUP.toString() &&
        networkCall.swap_call_id == null &&
        networkCall.entry_point_call_id != null &&
        entryPointCallId == networkCall.entry_point_call_id &&
        networkCall.id != id
}

fun ActiveCall.isTransferLegMatch(networkCall: Call): Boolean {
    // Matches when the external leg ids are equal and the stored contact key equals the network
    // call's transferred_from_key. Both comparisons treat two nulls as equal.
    return remoteCallState.isActive() &&
        externalLegId == networkCall.external_leg_id &&
        contactKey == networkCall.transferred_from_key
}

fun Call.isOutboundCallbackFulfilled(): Boolean {
    // Needs a non-null callback_fulfilled and a direction string equal to OUTBOUND's toString.
    return callback_fulfilled != null && direction == Direction.OUTBOUND.toString()
}

fun Call.isSupervisedEntryCall(userTargetKey: String): Boolean {
    // A null participants list makes let return null, which the comparison with true turns into
    // false.
    return participants?.let { participants ->
        participants.hasActiveParticipant(userTargetKey, ParticipantType.SUPERVISOR) &&
            entry_point_call_id != null && target_key == userTargetKey
    } == true
}

fun Call.isOperatorEntryCall(userTargetKey: String): Boolean {
    // isOperator is null when participants is null.
    val isOperator = participants?.let {
        it.hasActiveParticipant(userTargetKey, ParticipantType.OPERATOR)
    }
    // For example, a call with an entry point and no participants list returns true. One whose
    // only active entry for the user is a SUPERVISOR returns false. Without both entry point
    // fields, the result is always false.
    return hasEntryPoint() && (participants == null || isOperator == true)
}

fun Call.isDirectCallToUser(userTargetKey: String): Boolean {
    // Only a null participants list qualifies; an empty list returns false.
    return target_key == userTargetKey && participants == null
}

fun ActiveCall.hasContactChanged(networkCall: Call): Boolean {
    // True when either the contact key or the display name differs. A missing contact on both
    // sides counts as unchanged.
    return callingContact?.key != networkCall.contact?.key ||
        callingContact?.displayName != networkCall.contact?.display_name
}

fun ActiveCall.isStaleContact(networkCall: Call): Boolean {
    // A display name difference alone makes the stored contact stale. A key difference counts only
    // if the stored lastModified is at least the network date_modified, with a missing date taken
    // as 0. For example, with equal names, differing keys and stored lastModified 100, network 90
    // gives true and network 120 gives false.
    return callingContact?.displayName != networkCall.contact?.display_name ||
        (callingContact?.key != networkCall.contact?.key &&
            lastModified >= (networkCall.date_modified ?: 0L))
}

// endregion

// region Call State Conversion

fun RemoteCallState.toLocalCallState(): LocalCallState {
    // CALLING and RINGING both map to REMOTE_RINGING, and NONE, PREANSWER and EAVESDROP all map to
    // NONE. The when is exhaustive over the enum, so a new RemoteCallState value needs a branch
    // here before this compiles.
    return when (this) {
        RemoteCallState.CALLING -> LocalCallState.REMOTE_RINGING
        RemoteCallState.FAILED -> LocalCallState.FAILURE
        RemoteCallState.RINGING -> LocalCallState.REMOTE_RINGING
        RemoteCallState.HOLD -> LocalCallState.HOLD
        RemoteCallState.MERGED -> LocalCallState.MERGED
        RemoteCallState.CONNECTED -> LocalCallState.CONNECTED
        RemoteCallState.REMOTE_CALL_HANGUP -> LocalCallState.HANGUP_COMPLETE
        RemoteCallState.NONE, RemoteCallState.PREANSWER, RemoteCallState.EAVESDROP -> LocalCallState.NONE
        RemoteCallState.VOICEMAIL -> LocalCallState.VOICEMAIL
    }
}

// endregion

// region Call Patching

fun ActiveCall.patchCall(call: ActiveCall): CallPatchResult =
    when {
        // Only a strictly newer receiver wins. With equal timestamps, the check falls through to
        // the property comparison. For example, a receiver at 200 against an incoming call at 150
        // gives LatestIsNewer.
        lastModified > call.lastModified ->
            CallPatchResult.LatestIsNewer(this, call)

        // Success carries the original receiver together with the merged copy.
        hasChangedProperties(call) ->
            CallPatchResult.Success(this, mergeCalls(this, call))

        else -> CallPatchResult.SimilarEnoughProperties
    }

/**
 * The negation of an all-equal check. A null incoming transfer field counts as equal, so missing
 * transfer data never forces a patch. Any non-null incoming participants list counts as a change,
 * even one identical to the stored list. Fields left out here, such as dates, lastModified and the
 * entry point target keys, cannot trigger a patch on their own.
 */
fun ActiveCall.hasChangedProperties(call: ActiveCall): Boolean =
    !(callingContact?.key == call.callingContact?.key &&
        callingContact?.displayName == call.callingContact?.displayName &&
        remoteCallState == call.remoteCallState &&
        id == call.id && callType == call.callType &&
        contactKey == call.contactKey && deviceType == call.deviceType &&
        direction == call.direction &&
        displayPhoneNumber == call.displayPhoneNumber &&
        errorCode == call.errorCode && phoneNumber == call.phoneNumber &&
        targetKey == call.targetKey &&
        entryPointCallId == call.entryPointCallId &&
        callAiActive == call.callAiActive &&
        callAiPausable == call.callAiPausable &&
        hasCallAi == call.hasCallAi &&
        (transferTo == call.transferTo || call.transferTo == null) &&
        (transferredFromKey == call.transferredFromKey || call.transferredFromKey == null) &&
        (transferredToKey == call.transferredToKey || call.transferredToKey == null) &&
        (transferredFrom?.key == call.transferredFrom?.key || call.transferredFrom == null) &&
        adminCallRecording == call.adminCallRecording &&
        adminCallRecordingOverride == call.adminCallRecordingOverride &&
        allowPauseRecording == call.allowPauseRecording &&
        groupRecordingToggleable == call.groupRecordingToggleable &&
        isAutoRecording == call.isAutoRecording &&
        isRecording == call.isRecording &&
        call.participants == null)

// Fields not named here (uuid, entry point, leg ids, E2E data, local state, end date, ...) are kept from `to`.
private fun mergeCalls(to: ActiveCall, from: ActiveCall): ActiveCall {
    // Most fields are copied from `from` even when null. Fields using the elvis operator keep
    // `to`'s value when `from` has none: callAiActive, the contact, deviceType, the transfer
    // fields and the connected, first-rang, queued and rang dates.
    return to.copy(
        adminCallRecording = from.adminCallRecording,
        adminCallRecordingOverride = from.adminCallRecordingOverride,
        allowPauseRecording = from.allowPauseRecording,
        callAiActive = from.callAiActive ?: to.callAiActive,
        callAiPausable = from.callAiPausable,
        contactKey = from.contactKey,
        callingContact = from.callingContact ?: to.callingContact,
        callType = from.callType,
        dateStarted = from.dateStarted,
        deviceType = from.deviceType ?: to.deviceType,
        direction = from.direction,
        displayPhoneNumber = from.displayPhoneNumber,
        entryPointCallId = from.entryPointCallId,
        entryPointRecording = from.entryPointRecording,
        entryPointTargetKey = from.entryPointTargetKey,
        entryPointTargetShortKey = from.entryPointTargetShortKey,
        errorCode = from.errorCode,
        groupRecordingToggleable = from.groupRecordingToggleable,
        hasCallAi = from.hasCallAi,
        id = from.id,
        internalEndpoint = from.internalEndpoint,
        internalLegIds = from.internalLegIds,
        isAutoRecording = from.isAutoRecording,
        isCoachable = from.isCoachable,
        isRecording = from.isRecording,
        lastModified = from.lastModified,
        participants = from.participants,
        proxyTargetKey = from.proxyTargetKey,
        proxyTargetShortKey = from.proxyTargetShortKey,
        phoneNumber = from.phoneNumber,
        targetKey = from.targetKey,
        targetShortKey = from.targetShortKey,
        transferTo = from.transferTo ?: to.transferTo,
        transferredFromKey = from.transferredFromKey ?: to.transferredFromKey,
        transferredToKey = from.transferredToKey ?: to.transferredToKey,
        transferredFrom = from.transferredFrom ?: to.transferredFrom,
        remoteCallState = from.remoteCallState,
        dateConnected = from.dateConnected ?: to.dateConnected,
        dateFirstRang = from.dateFirstRang ?: to.dateFirstRang,
        dateQueued = from.dateQueued ?: to.dateQueued,
        dateRang = from.dateRang ?: to.dateRang,
    )
}

// endregion

// region Model Conversion

fun Call.toActiveCall(
    uuid: String,
    callType: CallType,
    displayContact: DisplayContact?,
): ActiveCall {
    // The caller supplies uuid and callType; they are not read from the Call. Missing values get
    // defaults: start date, duration and date_modified become 0L, direction becomes OUTBOUND and
    // the display number becomes an empty string. groupRecordingToggleable and isRecording become
    // false, and internalLegIds becomes an empty list. The network contact is preferred, with
    // displayContact as the fallback.
    return ActiveCall(
        adminCallRecording = admin_call_recording,
        adminCallRecordingOverride = admin_call_recording_override,
        allowPauseRecording = allow_pause_recording,
        callAiActive = callai_active,
        callAiPausable = callai_pausable,
        callerIdVerification = caller_id_verification,
        contactKey = contact_key,
        callingContact = contact?.asStoreModel()?.asDomainModel().toCallingContact() ?: displayContact?.toCallingContact(),
        callType = callType,
        dateStarted = date_started ?: 0L,
        deviceType = device_type,
        direction = Direction.fromString(direction ?: Direction.OUTBOUND.toString()),
        displayPhoneNumber = display_external_endpoint ?: "",
        duration = duration ?: 0L,
        entryPoint = entry_point?.asStoreModel(),
        entryPointCallId = entry_point_call_id,
        entryPointRecording = entry_point_recording,
        entryPointTargetKey = entry_point_target_key,
        entryPointTargetShortKey = entry_point_target_short_key,
        entryPointInternalEndpoint = entry_point_internal_endpoint,
        externalLegId = external_leg_id,
        e2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(e2e_calls_timestamps),
        groupRecordingToggleable = group_recording_toggleable ?: false,
        hasCallAi = has_callai,
        id = id,
        uuid = uuid,
        isAutoRecording = is_auto_recording,
        isCoachable = is_coachable,
        isRecording = is_recording ?: false,
        lastModified = date_modified ?: 0L,
        participants = participants?.map { it.storeModel() },
        proxyTargetKey = proxy_target_key,
        proxyTargetShortKey = proxy_target_short_key,
        operatorKey = operator_target?.key,
        phoneNumber = external_endpoint,
        internalEndpoint = internal_endpoint,
        internalLegIds = internal_leg_ids ?: emptyList(),
        targetKey = target_key,
        targetShortKey = target_short_key,
        transferTo = transfer_to,
        transferredFromKey = transferred_from_key,
        transferredToKey = transferred_to_key,
        transferredFrom = transferred_from?.asStoreModel(),
        remoteCallState = RemoteCallState.fromString(state),
        dateConnected = date_connected,
        dateEnded = date_ended,
        dateFirstRang = date_first_rang,
        dateQueued = date_queued,
        dateRang = date_rang,
    )
}

// Builds the store CallingContact from the domain contact of a DisplayContact.
private fun DisplayContact?.toCallingContact(): CallingContact? =
    this?.asCallingContact()?.let { CallingContact.from(it) }

// endregion

// region Private Helpers

private fun List<Participant>.hasActiveParticipant(
    userTargetKey: String,
    participantType: ParticipantType,
): Boolean {
    // A participant counts when its parsed type equals the requested type, its contact key equals
    // the user's target key, and its parsed state is anything other than HANGUP.
    return any { participant ->
        ParticipantType.fromString(participant.participant_type) == participantType &&
            ParticipantState.fromString(participant.state) != ParticipantState.HANGUP &&
            participant.contact_key == userTargetKey
    }
}

/**
 * Both the entry point call id and the entry point target short key must be present.
 */
private fun Call.hasEntryPoint(): Boolean =
    entry_point_call_id != null && entry_point_target_short_key != null

// endregion
