/*
 * Turns a flow of contacts into a flow of group flags; each collect call collects the source anew
 * through a fresh GroupContactCollector.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupContactFlow(private val source: Flow<ContactWithDetails>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(GroupContactCollector(collector))
    }
}
