/*
 * Cold flow of nullable local call states; each collect runs the nullable SelectedCall source
 * through a new LocalCallStateCollector, so a null call emits null.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalCallStateFlow(
    private val source: Flow<SelectedCall?>,
) : Flow<LocalCallState?> {
    override suspend fun collect(collector: FlowCollector<LocalCallState?>) {
        source.collect(LocalCallStateCollector(collector))
    }
}
