/*
 * Wraps a wrap-up state flow so each collection maps values through
 * MappedWrapUpTimeStateCollector, yielding a WrapUpTimeState or null for the composable.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedWrapUpTimeStateFlow(
    private val inner: Flow<WrapUpTime.State?>
) : Flow<WrapUpTimeState?> {

    override suspend fun collect(collector: FlowCollector<WrapUpTimeState?>) {
        inner.collect(MappedWrapUpTimeStateCollector(collector))
    }
}
