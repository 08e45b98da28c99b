/*
 * Declares suspending operations to place a VoIP call, which returns a Resource of String, and to
 * look up a phone number.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.callanalytics.models.CallTrigger
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.core.util.api.Resource

interface PlaceCallUseCase {
    /**
     * Callers must always pass phoneNumber, contactKey, targetKey, trigger and e2eTimestamp; the
     * nullable ones among them take an explicit null, and the other arguments have defaults.
     */
    suspend fun executeVoip(
        uuid: String? = null,
        phoneNumber: String,
        contactKey: String?,
        targetKey: String?,
        entryPointCallId: Long? = null,
        entryPointTargetKey: String? = null,
        trigger: CallTrigger?,
        locationAndWifiData: LocationAndWifiData? = null,
        e2eTimestamp: Map<E2EKey, String>?,
        isEmergencyCall: Boolean = false
    ): Resource<String>

    suspend fun lookupPhoneNumber(phoneNumber: String)
}
