package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that drops empty strings from the upstream flow
internal class SpecialFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A fresh filtering collector wraps each caller, so collections share no state.
        upstream.collect(SpecialFilterCollector(collector))
    }
}
