/*
 * For each contact, chooses the contact details, gets toolbar info from the view model's use case
 * with its key and conversation id, updates the view model's toolbar title, then emits the info
 * downstream. All shared state lives in the view model and is reached through static accessors on
 * ConversationViewModel.
 */
package co.renmetor.conversation.presentation.viewmodel

import Oi.i_2
import co.renmetor.conversation.R
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

class Map4Collector(
    private val collector: FlowCollector<ToolbarInfo.ConversationToolbarInfo>,
    private val model: ConversationViewModel
) : FlowCollector<ContactWithDetails> {
    override suspend fun emit(
        value: ContactWithDetails
    ) {
        // Only a contact equal to the empty contact triggers the feed item lookup; any other
        // contact is passed on unchanged.
        val contactDetails = if (value == ConversationViewModel.getEmptyContact()) {
            // Placeholder contact: take display name and image from the feed item, if there is one
            val feedItemContact =
                ConversationViewModel.getContactRepository(model).getFeedItemContact(
                    model.key)
            feedItemContact?.let {
                value.contact.copy(
                    displayName = it.displayName,
                    imageUrl = it.imageUrl
                )
            }
                ?: value.contact
        } else {
            value.contact
        }
        val toolbarInfo =
            ConversationViewModel.getConversationToolbarInfoUseCase(model).invoke(
                contactDetails,
                model.key,
                model.conversationId
            )
        ConversationViewModel.getToolbarTitle(model).value = toolbarInfo.title
        // When the result of i_2.F on the group flow has a non-null name, the formatted group
        // title overwrites the title set just above.
        val joinedGroup =
            i_2.F(ConversationViewModel.getGroupFlow(model))
        joinedGroup?.name?.let { name ->
            ConversationViewModel.getToolbarTitle(model).value =
                ConversationViewModel.getResources(model).getString(
                    R.string.group_conversation_title, name)
        }
        // Emitted last, after the title updates have already run.
        collector.emit(toolbarInfo)
    }
}
