/*
 * Emits true only when the state equals SmsBannerState.Hidden and false for every other state, one
 * value per input.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.util.mapper.SmsBannerState
import kotlinx.coroutines.flow.FlowCollector

internal class Map6Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SmsBannerState> {
    override suspend fun emit(
        value: SmsBannerState
    ) {
        collector.emit(value == SmsBannerState.Hidden)
    }
}
