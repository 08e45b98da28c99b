/*
 * Wraps a wrap-up state flow so each collection routes values through
 * FilteredWrapUpStateCollector, emitting only while the view model has wrap-up enabled.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.wrapup.WrapUpTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredWrapUpStateFlow(
    private val inner: Flow<WrapUpTime.State?>,
    private val model: BaseConversationViewModel
) : Flow<WrapUpTime.State?> {

    override suspend fun collect(collector: FlowCollector<WrapUpTime.State?>) {
        inner.collect(FilteredWrapUpStateCollector(collector, model))
    }
}
