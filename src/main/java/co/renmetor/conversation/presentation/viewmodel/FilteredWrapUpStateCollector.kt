/*
 * Forwards each wrap-up state downstream only while the view model reports wrap-up as enabled;
 * other values are dropped, not buffered.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.wrapup.WrapUpTime
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredWrapUpStateCollector(
    private val downstream: FlowCollector<WrapUpTime.State?>,
    private val model: BaseConversationViewModel
) : FlowCollector<WrapUpTime.State?> {

    override suspend fun emit(value: WrapUpTime.State?) {
        if (model.isWrapUpEnabled()) {
            downstream.emit(value)
        }
    }
}
