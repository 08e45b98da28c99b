/*
 * Cold flow of nullable contacts; each collect call starts a separate collection of the
 * SelectedCall source through a new ContactCollector wrapping the caller's collector.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.CallingContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactFlow(
    private val source: Flow<SelectedCall>,
) : Flow<CallingContact?> {
    override suspend fun collect(collector: FlowCollector<CallingContact?>) {
        source.collect(ContactCollector(collector))
    }
}
