/*
 * Emits each upstream SelectedCall's local call state; the nullable cast and safe call turn a null
 * value into a null state.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.FlowCollector

class LocalCallStateCollector<T>(
    private val downstream: FlowCollector<LocalCallState?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall?)?.localCallState)
    }
}
