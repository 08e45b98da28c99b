/*
 * Exposes conversation toolbar info as a flow derived from a contact flow. Each collect call
 * collects the source again and routes its values through a ToolbarInfoCollector that shares the
 * given view model.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.ContactWithDetails

class ToolbarInfoFlow(
    private val source: Flow<ContactWithDetails>,
    private val model: ConversationViewModel
) : Flow<ToolbarInfo.ConversationToolbarInfo> {
    override suspend fun collect(collector: FlowCollector<ToolbarInfo.ConversationToolbarInfo>) {
        source.collect(
            ToolbarInfoCollector(collector, model)
        )
    }
}
