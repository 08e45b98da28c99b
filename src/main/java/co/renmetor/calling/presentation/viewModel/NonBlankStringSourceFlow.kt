/*
 * Filters a string flow so each collector sees only non-blank strings, applying a new
 * NonBlankStringSourceCollector on every collect call.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringSourceFlow(
    private val source: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonBlankStringSourceCollector(collector))
    }

}
