/*
 * Maps SMS banner states to Booleans through Map6Collector; the class is internal to the module,
 * and each collect starts collecting the source again.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.util.mapper.SmsBannerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Map6(
    private val source: Flow<SmsBannerState>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(Map6Collector(collector))
    }
}
