package co.renmetor.conversation.usecase

import com.garbeno.core.domain.model.ContactWithDetails

/**
 * Determines which timezone assistant banner to display for a contact.
 */
interface GetContactTimezoneAssistantBannerUseCase {
    /**
     * Returns one banner per call rather than a stream of updates.
     */
    suspend fun getBanner(contactWithDetails: ContactWithDetails): ContactTimezoneAssistantBanner
}
