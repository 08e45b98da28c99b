/*
 * Places outgoing calls by recording them in the active-call repository and then raising an
 * ongoing-call notification. The VoIP entry point hands every argument to one private routine.
 * That routine reads a single snapshot of the active calls and reuses a matching call that is
 * already active. It refuses to start while another new outgoing call is unfinished, and otherwise
 * asks the identification creator for a fresh id built from the current list. When a finished
 * outgoing call to the same target is found, all active calls are cleared on the IO dispatcher
 * before that id is generated. A separate method hands a number straight to the platform telecom
 * service as a tel URI.
 */
package co.renmetor.calling.domain.usecase.callactions

import android.net.Uri
import android.telecom.TelecomManager
import co.renmetor.calling.domain.repository.CallingIdentificationCreator
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.callanalytics.models.CallTrigger
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceCallUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingIdentificationCreator: CallingIdentificationCreator,
    private val contactUseCase: GetContactUseCase,
    private val telecomManager: TelecomManager,
    private val callingNotificationManager: CallingNotificationManager,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : PlaceCallUseCase {

    companion object {
        private val TAG = "ActiveCall ${PlaceCallUseCase::class.java.simpleName}"
    }

    override suspend fun executeVoip(
        uuid: String?,
        phoneNumber: String,
        contactKey: String?,
        targetKey: String?,
        entryPointCallId: Long?,
        entryPointTargetKey: String?,
        trigger: CallTrigger?,
        locationAndWifiData: LocationAndWifiData?,
        e2eTimestamp: Map<E2EKey, String>?,
        isEmergencyCall: Boolean
    ): Resource<String> {
        return addOutgoingCall(
            uuid,
            phoneNumber,
            contactKey,
            targetKey,
            entryPointCallId,
            entryPointTargetKey,
            trigger,
            locationAndWifiData,
            e2eTimestamp,
            isEmergencyCall
        )
    }

    override suspend fun lookupPhoneNumber(phoneNumber: String) {
        // Builds a tel URI from the raw number with no fragment and asks TelecomManager to place
        // it with no extras; unlike executeVoip, nothing is stored in the repository and no
        // notification is raised here.
        telecomManager.placeCall(Uri.fromParts("tel", phoneNumber, null), null)
    }


    /**
     * Attempt to insert a new call. If a new call can be added then it returns the
     * newly created UUID in Resource.Success<String>(uuid) otherwise it returns
     * Resource.Error(errorMessage, existingCallUuid) with a string error message and
     * if an active call already exists it returns its UUID.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private suspend fun addOutgoingCall(
        uuid: String?,
        phoneNumber: String,
        contactKey: String?,
        targetKey: String?,
        entryPointCallId: Long?,
        entryPointTargetKey: String?,
        trigger: CallTrigger?,
        locationAndWifiData: LocationAndWifiData?,
        e2eTimestamp: Map<E2EKey, String>?,
        isEmergencyCall: Boolean
    ): Resource<String> {
        //check to see if gaia already exists as a call. if so, return the existing call's UUID
        val storedContactKey = contactKey.orEmpty()
        // Target key used against new outgoing calls: entryPointTargetKey wins, else targetKey
        // counts only when an entry-point id is present, else empty. E.g. (null, 5, "T") gives "T"
        // but (null, null, "T") gives "", so a plain call never matches on its target key.
        val storedTargetKey = (entryPointTargetKey ?: entryPointCallId?.let { targetKey }).orEmpty()
        // One snapshot of the active-call flow; first() suspends until it emits, and every check
        // below reads this same list.
        val currentCalls = activeCallRepository.observeActiveCalls().first()
        val existingMatchingCall = currentCalls.firstOrNull {
            // Reuse check compares with the caller's raw, possibly null keys, and only accepts
            // calls that are active but have left the OUTGOING state.
            it.matchesCall(phoneNumber, contactKey, targetKey) &&
                    (it.localCallState != LocalCallState.OUTGOING && it.localCallState.isActive())
        }
        if (existingMatchingCall != null) {
            appLog.logWarning(
                TAG,
                "Call already exists and active with uuid: ${existingMatchingCall.uuid} & id:${existingMatchingCall.id}"
            )
            // A running call to the same party counts as success, so the caller gets that uuid
            // back and nothing new is stored or notified.
            return Resource.Success(existingMatchingCall.uuid)
        }

        // Only calls whose ids mark them as newly created outgoing calls take part in the gating
        // below.
        val curOutgoingCalls = currentCalls.filter { it.isNewOutgoingCall() }
        // Any such call that is neither terminal nor failed blocks a new call, whatever number it
        // is for.
        val activeOutgoingCall =
            curOutgoingCalls.firstOrNull { it.localCallState.isTerminal().not() && it.localCallState.isFailure().not() }
        // This and the next lookup take the first same-target and first different-target new
        // outgoing call; their terminal state is checked in the when branches, not here.
        val terminalMatchingOutgoingCall =
            curOutgoingCalls.firstOrNull { it.matchesCall(phoneNumber, storedContactKey, storedTargetKey) }
        val terminalDifferentOutgoingCall =
            curOutgoingCalls.firstOrNull { it.matchesCall(phoneNumber, storedContactKey, storedTargetKey).not() }

        val newCallId =  when {
            activeOutgoingCall != null -> { //Don't initiate new call while another one is still in progress
                appLog.logInfo(TAG, "Found an existing non-terminal outgoing call with uuid ${activeOutgoingCall.uuid}!")
                null
            }
            // Branch order matters: an unfinished outgoing call blocks everything first, then a
            // finished call to the same target triggers a refresh. refreshCalls completes before
            // the list is re-read for the new id.
            terminalMatchingOutgoingCall != null && terminalMatchingOutgoingCall.localCallState.isTerminal() && Call.isNewOutgoingCall(terminalMatchingOutgoingCall.id) -> {
                appLog.logInfo(TAG, "Outbound to same number is terminal ${terminalMatchingOutgoingCall.localCallState} for ${terminalMatchingOutgoingCall.uuid} and id: ${terminalMatchingOutgoingCall.id}")
                refreshCalls(terminalMatchingOutgoingCall.uuid)
                // Generated from a fresh read, because refreshCalls has just cleared the list the
                // snapshot came from.
                callingIdentificationCreator.generateOutgoingCallId(activeCallRepository.observeActiveCalls().first())
            }
            terminalDifferentOutgoingCall != null && terminalDifferentOutgoingCall.localCallState.isTerminal() && Call.isNewOutgoingCall(terminalDifferentOutgoingCall.id)  -> {
                appLog.logDebug(TAG, "Outbound to different number is terminal ${terminalDifferentOutgoingCall.localCallState} for ${terminalDifferentOutgoingCall.uuid} " +
                        "current id ${terminalDifferentOutgoingCall.id}, contactKey ${terminalDifferentOutgoingCall.contactKey} targetKey ${terminalDifferentOutgoingCall.targetKey}")
                // A finished call to another target is left in place; only the id is generated,
                // from a fresh read of the list.
                callingIdentificationCreator.generateOutgoingCallId(activeCallRepository.observeActiveCalls().first())
            } else -> {
                appLog.logInfo(TAG, "No existing outgoing call found")
                callingIdentificationCreator.generateOutgoingCallId(activeCallRepository.observeActiveCalls().first())
            }
        }

        if (newCallId == null) {
            // The error carries the uuid of the unfinished outgoing call that blocked this one.
            return Resource.Error(
                "Cannot place a new outgoing call when another already exists (state = ${activeOutgoingCall?.localCallState})",
                activeOutgoingCall?.uuid
            )
        }
        // Numbers prefixed with "unpark_" force a local call type and make the contact lookup use
        // contactKey even when an entry-point id is set.
        val unparkingCall = phoneNumber.startsWith("unpark_")
        val contact: DisplayContact? =
            getContact(contactKey, targetKey, entryPointCallId, unparkingCall)

        // The caller's uuid is kept when given, otherwise the creator makes one; the target key is
        // derived the same way as storedTargetKey above.
        val activeCall = ActiveCall(
            uuid = uuid ?: callingIdentificationCreator.createCallUUID(),
            callingContact = contact?.let { CallingContact.from(it) },
            callType = getCallType(entryPointCallId, unparkingCall),
            direction = Direction.OUTBOUND,
            contactKey = contactKey.orEmpty(),
            targetKey = (entryPointTargetKey ?: entryPointCallId?.let { targetKey }).orEmpty(),
            entryPointCallId = entryPointCallId,
            e2eCallsTimestamp = e2eTimestamp.orEmpty(),
            phoneNumber = phoneNumber,
            localCallState = LocalCallState.OUTGOING,
            id =  newCallId,
            isEmergencyCall = isEmergencyCall,
            locationAndWifiData = locationAndWifiData
        )

        appLog.logDebug(TAG, "Adding new outgoing call with uuid: ${activeCall.uuid}, id: ${activeCall.id}, contactKey: ${activeCall.contactKey}, targetKey: ${activeCall.targetKey}, phoneNumber: ${activeCall.phoneNumber}, ")
        // The call is stored before the notification is requested, so the repository already holds
        // it under the uuid the notification action carries.
        activeCallRepository.updateCall(activeCall)
        appLog.logInfo(TAG, "New outgoing call created: $activeCall")


        callingNotificationManager.processNotificationAction(
            CallNotificationAction.ShowNotificationAction(
                activeCall.uuid,
                NotificationType.ONGOING_CALL
            )
        )

        return Resource.Success(activeCall.uuid)
    }

    /**
     * Unparking takes precedence: an unpark call with an entry-point id is still USER_LOCAL_CALL,
     * and only a non-unpark call with an entry-point id becomes the supervisor call-center type.
     */
    private fun getCallType(entryPointCallId: Long?, unparkingCall: Boolean) : CallType {
        if (unparkingCall) {
            return CallType.USER_LOCAL_CALL
        }
        if (entryPointCallId != null) { //Supervisor related cases
            return CallType.USER_SUPERVISOR_CALL_CENTER_CALL
        }
        return CallType.USER_LOCAL_CALL
    }

    private suspend fun getContact(
        contactKey: String?,
        targetKey: String?,
        entryPointCallId: Long?,
        unparkingCall: Boolean
    ): DisplayContact? {
        // With entryPointCallId 7 and no unpark the target is shown, otherwise the caller's own
        // contactKey; a null key is looked up as an empty string.
        val gaiaToDisplay = if (entryPointCallId != null && !unparkingCall) targetKey else contactKey
        // Takes only the first emission of the contact flow, or null if the flow ends without
        // emitting.
        return contactUseCase.getDisplayContact(gaiaToDisplay.orEmpty()).firstOrNull()
    }

    /**
     * Runs on ioDispatcher and the caller waits for it. It clears every active
     * call, not just the one given; the uuid is only logged.
     */
    private suspend fun refreshCalls(uuid: String) {
        withContext(ioDispatcher) {
            appLog.logInfo(TAG, "Speed up deletion process by refreshing calls to delete: $uuid")
            activeCallRepository.clearActiveCalls()
        }
    }

    /**
     * Exact equality on all three fields, so a null key and an empty key differ; the reuse check
     * passes raw keys while the gating checks pass normalised ones.
     */
    private fun ActiveCall.matchesCall(phoneNumber: String?, contactKey: String?, targetKey: String?) : Boolean {
        return this.phoneNumber == phoneNumber && this.contactKey == contactKey &&
                this.targetKey == targetKey
    }

}
