/*
 * Turns a flow of contact and optional local time pairs into timezone assistant banners. Each
 * collect call collects the source anew through a Map5Collector bound to the given view model.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.usecase.ContactLocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Map5(
    private val source: Flow<Pair<ContactWithDetails, ContactLocalTime?>>,
    private val model: ConversationViewModel
) : Flow<ContactTimezoneAssistantBanner> {
    override suspend fun collect(
        collector: FlowCollector<ContactTimezoneAssistantBanner>
    ) {
        source.collect(
            Map5Collector(
                collector,
                model)
            )
    }
}
