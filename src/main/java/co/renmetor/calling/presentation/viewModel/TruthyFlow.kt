/*
 * Wraps a Boolean flow so each collector receives only its true emissions, through
 * TruthyCollector.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TruthyFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TruthyCollector(collector))
    }

}
