/*
 * Converts each upstream contact with details into conversation toolbar info and emits it
 * downstream, using the use case, contact key and target number held by ConversationViewModel.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.domain.model.ContactWithDetails

class ToolbarInfoCollector(
    private val collector: FlowCollector<ToolbarInfo.ConversationToolbarInfo>,
    private val model: ConversationViewModel
) : FlowCollector<ContactWithDetails> {
    override suspend fun emit(value: ContactWithDetails) {
        val useCase: GetConversationToolbarInfoUseCase = model.getConversationToolbarInfo
        // The key and number are fetched again for each contact, not cached here.
        val toolbarInfo =
            useCase(
                value.contact,
                model.getContactKey(),
                model.getTargetNumber()
            )

        collector.emit(toolbarInfo)
    }
}
