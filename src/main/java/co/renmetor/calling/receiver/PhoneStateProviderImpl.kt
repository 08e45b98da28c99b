/*
 * Keeps the latest PSTN state in a StateFlow that starts as inactive with no number. Writers
 * replace it through updatePhoneState.
 */
package co.renmetor.calling.receiver

import co.renmetor.core.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@AppScope
class PhoneStateProviderImpl @Inject constructor() : PhoneStateProvider {

    /**
     * Because PhoneState is a data class, StateFlow skips values equal to the current one.
     * Repeating the same arguments therefore does not notify collectors.
     */
    private val state: MutableStateFlow<PhoneState> = MutableStateFlow(PhoneState(false, null))

    override fun updatePhoneState(isPstnActive: Boolean, number: String?) {
        state.value = PhoneState(isPstnActive, number)
    }

    override val phoneState: Flow<PhoneState>
        get() = state

}
