/*
 * Contract for publishing and observing the device's PSTN call state.
 */
package co.renmetor.calling.receiver

import kotlinx.coroutines.flow.Flow

interface PhoneStateProvider {

    fun updatePhoneState(isPstnActive: Boolean, number: String?)

    val phoneState: Flow<PhoneState>
}
