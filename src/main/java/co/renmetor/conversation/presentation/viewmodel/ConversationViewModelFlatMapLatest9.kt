/*
 * Observes the contact's formatted local time and emits each result of timezoneAssistantBannerMap,
 * which also receives the full contact details.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest9(
    collector: FlowCollector<Any?>,
    it: Any?,
    viewModel: ConversationViewModel,
) {
    val contactWithDetails = it as ContactWithDetails
    collector.emitAll(
        timezoneAssistantBannerMap(
            viewModel.contactLocalTimeFormattedUseCase.observe(
                contactWithDetails.contact.key
            ),
            contactWithDetails
        )
    )
}
