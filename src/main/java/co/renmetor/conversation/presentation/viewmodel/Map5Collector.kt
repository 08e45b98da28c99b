/*
 * Gets a banner for each contact from the view model's banner use case and, only for an
 * outside-working-hours banner, may swap in the paired local time before emitting it.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.usecase.ContactLocalTime
import kotlinx.coroutines.flow.FlowCollector

class Map5Collector(
    private val collector: FlowCollector<ContactTimezoneAssistantBanner>,
    private val model: ConversationViewModel
) : FlowCollector<Pair<ContactWithDetails, ContactLocalTime?>> {
    override suspend fun emit(
        value: Pair<ContactWithDetails, ContactLocalTime?>
    ) {
        var banner = ConversationViewModel.getContactTimezoneAssistantBannerUseCase(model).getBanner(
            value.first)
        // Prefer the contact's local time when it is known
        if (banner is ContactTimezoneAssistantBanner.OutsideWorkingHours) {
            // A new banner is built rather than the old one changed; a null second value keeps the
            // banner's own local time, so a pair of (contact, null) emits the use case's banner
            // values unchanged.
            banner = ContactTimezoneAssistantBanner.OutsideWorkingHours(
                banner.name,
                value.second?.localTime ?: banner.localTime
            )
        }
        collector.emit(banner)
    }
}
