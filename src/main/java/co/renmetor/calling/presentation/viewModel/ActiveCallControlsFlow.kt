/*
 * Drops null selections from the source and maps each remaining call to a title and controls pair.
 */
package co.renmetor.calling.presentation.viewModel

import co.renmetor.calling.components.callControls.model.CallControlType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

public class ActiveCallControlsFlow(
    private val source: Flow<SelectedCall?>,
    private val model: ActiveCallViewModel,
) : Flow<Pair<String, List<CallControlType>>> {
    /**
     * Each collect runs the source again with a fresh collector, so collectors share only the
     * model.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, List<CallControlType>>>) =
        source.filterNotNull().collect(ActiveCallControlsCollector(collector, model))
}
