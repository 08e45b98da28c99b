/*
 * Wraps a flow of query strings so each value is trimmed before it reaches the collector.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueriedContactsTrimmedFlow(
    private val originalQueriedContacts: Flow<String>
) : Flow<String> {

    override suspend fun collect(em: FlowCollector<String>) {
        originalQueriedContacts.collect(object : FlowCollector<String> {
            override suspend fun emit(result: String) {
                // Values are neither filtered nor deduplicated, so " a" then "a" emit "a" twice.
                em.emit(result.trim())
            }
        })
    }
}
