/*
 * Maps each upstream SelectedCall to true only when its local call state is ACCEPTING_TIMEOUT;
 * values that are not SelectedCall make the cast throw.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.FlowCollector

class AcceptingTimeoutCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall).localCallState == LocalCallState.ACCEPTING_TIMEOUT)
    }
}
