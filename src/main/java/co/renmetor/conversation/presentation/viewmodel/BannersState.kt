/*
 * Reduces the edit event, list load state and assistant banner to the three flags of a
 * BannerState.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.paging.LoadState
import co.renmetor.conversation.domain.model.EditConversationItemEvent
import co.renmetor.conversation.domain.model.StartEditViewItemEvent
import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner

/**
 * The flags are passed positionally in this order: an edit in progress, a failed load, then any
 * assistant banner other than NoBanner.
 */
internal suspend fun bannersState(
    editEvent: EditConversationItemEvent,
    loadState: LoadState,
    assistantBanner: ContactTimezoneAssistantBanner,
): BannerState = BannerState(
    editEvent is StartEditViewItemEvent,
    loadState is LoadState.Error,
    assistantBanner !is ContactTimezoneAssistantBanner.NoBanner,
)
