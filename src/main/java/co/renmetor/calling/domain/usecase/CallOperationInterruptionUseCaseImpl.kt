package co.renmetor.calling.domain.usecase

import co.renmetor.calling.data.CallState
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CallOperationInterruptionUseCaseImpl(
    private val callStateUseCase: CallStateUseCase
) : CallOperationInterruptionUseCase {
    override fun shouldInterrupt(uuid: String): Flow<Boolean> {
        // An End, Ending or Failed state interrupts; a failed call (FAILURE, HANDOVER_FAILED) or one
        // no longer stored arrives as an Error carrying Failed. Loading and an Error without Failed
        // map to false.
        // Repeats are dropped, so Ending followed by End emits a single true.
        return callStateUseCase.observeState(uuid).map {
            when(it) {
                is Resource.Error -> it.data is CallState.Failed
                is Resource.Loading -> false
                is Resource.Success -> it.data is CallState.End || it.data is CallState.Ending || it.data is CallState.Failed
            }
        }.distinctUntilChanged()
    }
}
