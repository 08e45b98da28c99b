/*
 * Wraps an upstream string flow so that each collection runs through NonEmptyStringCollector,
 * hiding empty strings from the collector.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonEmptyStringCollector(collector))
    }
}
