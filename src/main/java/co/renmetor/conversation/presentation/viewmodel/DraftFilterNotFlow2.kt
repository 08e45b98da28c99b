/*
 * Gives a String flow without its empty values by routing each collection of upstream through
 * DraftFilterNotCollector2.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DraftFilterNotFlow2(
    private val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DraftFilterNotCollector2(collector))
    }
}
