package co.renmetor.core.data

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {

    /**
     * Filters empty strings from the upstream flow and emits only non-empty strings
     * to the downstream collector.
     *
     * @param value String value from the upstream flow to be filtered and potentially emitted.
     */
    override suspend fun emit(value: String) {
        // Empty strings are dropped silently; strings holding only spaces still pass through.
        if (value.isNotEmpty()) collector.emit(value)
    }

}
