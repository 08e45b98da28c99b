/*
 * Each collection of this flow starts a new collection of the upstream, routed through a
 * ConversationViewModelFilterNot6Collector that drops empty strings.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-empty strings of [upstream]. */
public class ConversationViewModelFilterNot6(private val upstream: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ConversationViewModelFilterNot6Collector(collector))
    }
}
