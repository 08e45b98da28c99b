/*
 * Cold Boolean flow: each collect feeds the SelectedCall source into a new
 * CallerIdVerifiedCollector wrapping the given collector, giving one result per source value.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallerIdVerifiedFlow(
    private val source: Flow<SelectedCall>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CallerIdVerifiedCollector(collector))
    }
}
