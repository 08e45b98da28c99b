package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.data.store.model.ActiveCall

class NextActiveCallCollector(
    private val collector: FlowCollector<List<ActiveCall>>,
    private val viewModel: ActiveCallViewModel,

) : FlowCollector<List<ActiveCall>> {
    override suspend fun emit(value: List<ActiveCall>) {
        val calls = value

        // Keeps only calls other than the current one that are still live user calls
        collector.emit(
            calls.filter {
                // A null callType is kept, since the safe call yields null rather than true. An
                // empty filtered list is still emitted.
                it.uuid != viewModel.remoteConfigValueUseCase.value
                        && !it.localCallState.isTerminal()
                        && it.callType?.isNotUserCall() != true
            }
        )
    }
}
