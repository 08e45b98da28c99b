/*
 * Converts each wrap-up state into a WrapUpTimeState for the composable, copying remaining and
 * total seconds and passing false as the third argument.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.coroutines.flow.FlowCollector

internal class MappedWrapUpTimeStateCollector(
    private val downstream: FlowCollector<WrapUpTimeState?>
) : FlowCollector<WrapUpTime.State?> {

    override suspend fun emit(value: WrapUpTime.State?) {
        downstream.emit(
            value?.let {
                WrapUpTimeState(
                    timeInSeconds = it.remainingSeconds,
                    totalTimeInSeconds = it.totalSeconds,
                    false
                )
            }
        )
    }
}
