/*
 * Wraps a string flow so collectors receive only non-blank values, filtered through
 * NonBlankStringCollector on every collection.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringFlow(
    private val source: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonBlankStringCollector(collector))
    }

}
