package co.renmetor.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterFlow(
    private val flow: Flow<String>
) : Flow<String> {

    /**
     * Collects values from the upstream flow and applies filtering logic using [SpecialFilterCollector].
     *
     * @param collector The downstream collector where filtered values will be emitted.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // Filtering runs per collection; upstream is collected anew for each downstream collector.
        flow.collect(SpecialFilterCollector(collector))
    }

}
