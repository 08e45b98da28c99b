/*
 * Passes on the contact of each upstream SelectedCall, null included, so downstream sees one
 * CallingContact? per source value.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.domain.model.CallingContact
import kotlinx.coroutines.flow.FlowCollector

class ContactCollector<T>(
    private val downstream: FlowCollector<CallingContact?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall).contact)
    }
}
