/*
 * Holds an immutable snapshot of a call and converts it to and from the domain Call. from copies
 * the Call's fields one by one and turns the nested contact and participants into CallingContact
 * and Participant through their own from functions. asDomainModel reverses this through
 * asDomainModel and domainModel on those nested types. Each conversion builds new objects.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.Direction
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.RemoteCallState

/**
 * Unset timestamps default to -1, and duration defaults to 0. The date* fields are also nullable,
 * so readers must handle both null and -1. uuid, callingContact, direction, id and participants
 * have no defaults, so every construction must supply them, though callingContact and participants
 * may be null.
 */
data class ActiveCall(
    val uuid: String,
    val callAiActive: Boolean? = null,
    val callAiPausable: Boolean? = null,
    val contactKey: String = "",
    val callingContact: CallingContact?,
    val dateStarted: Long = -1,
    val deviceType: String? = "android",
    val direction: Direction,
    val displayPhoneNumber: String = "",
    val duration: Long = 0,
    val entryPointInternalEndpoint: String? = null,
    val entryPointCallId: Long? = null,
    val entryPointTargetKey: String? = null,
    val errorCode: Int? = null,
    val externalLegId: String? = null,
    val hasCallAi: Boolean? = null,
    val id: Long,
    val isRecording: Boolean = false,
    val lastModified: Long = -1,
    val participants: List<Participant>?,
    val operatorKey: String? = null,
    val phoneNumber: String = "",
    val targetKey: String = "",
    val localCallState: LocalCallState = LocalCallState.NONE,
    val remoteCallState: RemoteCallState = RemoteCallState.NONE,

    val dateConnected: Long? = -1,
    val dateEnded: Long? = -1,
    val dateFirstRang: Long? = -1,
    val dateQueued: Long? = -1,
    val dateRang: Long? = -1
) {
    companion object {
        /**
         * Every field is passed explicitly, so none of the constructor defaults apply when an
         * ActiveCall is built here. Values such as deviceType come straight from the Call, even
         * when null. A null contact or participant list stays null, and a non-null list is mapped
         * element by element in the same order.
         */
        fun from(call: Call): ActiveCall = ActiveCall(
            uuid = call.uuid,
            contactKey = call.contactKey,
            callingContact = call.contact?.let { CallingContact.from(it) },
            dateStarted = call.dateStarted,
            deviceType = call.deviceType,
            direction = call.direction,
            displayPhoneNumber = call.displayPhoneNumber,
            duration = call.duration,
            externalLegId = call.externalLegId,
            errorCode = call.errorCode,
            id = call.id,
            isRecording = call.isRecording,
            lastModified = call.lastModified,
            participants = call.participants?.map { Participant.from(it) },
            phoneNumber = call.phoneNumber,
            localCallState = call.localCallState,
            remoteCallState = call.remoteCallState,
            targetKey = call.targetKey,
            callAiActive = call.callAiActive,
            callAiPausable = call.callAiPausable,
            dateConnected = call.dateConnected,
            dateEnded = call.dateEnded,
            dateFirstRang = call.dateFirstRang,
            dateQueued = call.dateQueued,
            dateRang = call.dateRang,
            entryPointCallId = call.entryPointCallId,
            entryPointInternalEndpoint = call.entryPointInternalEndpoint,
            entryPointTargetKey = call.entryPointTargetKey,
            hasCallAi = call.hasCallAi,
            operatorKey = call.operatorKey,
        )
    }

    /**
     * errorCode is always set to null here, whatever this ActiveCall holds. A call converted with
     * from and then back with asDomainModel therefore loses any error code it had. The nested
     * contact and participants are rebuilt as new domain objects.
     */
    fun asDomainModel(): Call =
        Call(
            uuid = this.uuid,
            contactKey = this.contactKey,
            dateStarted = this.dateStarted,
            deviceType = this.deviceType,
            direction = this.direction,
            duration = this.duration,
            displayPhoneNumber = this.displayPhoneNumber,
            errorCode = null,
            externalLegId = this.externalLegId,
            id = this.id,
            isRecording = this.isRecording,
            lastModified = this.lastModified,
            participants = this.participants?.map { it.domainModel() },
            phoneNumber = this.phoneNumber,
            targetKey = this.targetKey,
            localCallState = this.localCallState,
            remoteCallState = this.remoteCallState,
            contact = this.callingContact?.asDomainModel(),
            callAiActive = this.callAiActive,
            callAiPausable = this.callAiPausable,
            dateConnected = this.dateConnected,
            dateEnded = this.dateEnded,
            dateFirstRang = this.dateFirstRang,
            dateQueued = this.dateQueued,
            dateRang = this.dateRang,
            entryPointInternalEndpoint = this.entryPointInternalEndpoint,
            hasCallAi = this.hasCallAi,
            operatorKey = this.operatorKey,
        )
}
