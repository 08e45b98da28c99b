package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that drops empty strings from the upstream flow
internal class DraftFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection wraps the caller's collector in a fresh filter, so filtering applies per
        // collector.
        upstream.collect(DraftFilterCollector(collector))
    }
}
