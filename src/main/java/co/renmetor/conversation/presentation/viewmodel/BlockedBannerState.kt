package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails

/**
 * State of the blocked banner that should be shown to the user when a contact is unblocked, blocked or spam-flagged.
 */
internal sealed class BlockedBannerState {

    /**
     * Contact is spam-flagged.
     */
    object Spam : BlockedBannerState()

    /**
     * Contact is blocked.
     */
    object Blocked : BlockedBannerState()

    /**
     * Contact is unblocked.
     */
    object Unblocked : BlockedBannerState()

    companion object {
        /**
         * Blocked takes precedence over spam, as in ConversationViewModel.unblock; a contact that
         * is neither shows the unblocked state.
         */
        fun from(contact: ContactWithDetails): BlockedBannerState = when {
            contact.isBlocked -> Blocked
            contact.isSpam -> Spam
            else -> Unblocked
        }
    }
}
