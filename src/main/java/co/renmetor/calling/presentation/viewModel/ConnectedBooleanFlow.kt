/*
 * Emits false while no call is selected, and otherwise whether the selected call is connected.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ConnectedBooleanFlow(private val source: Flow<SelectedCall?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val connected = ConnectedBooleanCollector<SelectedCall>(collector)
        source.collect(object : FlowCollector<SelectedCall?> {
            override suspend fun emit(value: SelectedCall?) {
                // Null is answered here with false because the wrapped collector's cast cannot
                // take null. Repeated source values are emitted again unchanged.
                if (value == null) collector.emit(false) else connected.emit(value)
            }
        })
    }
}
