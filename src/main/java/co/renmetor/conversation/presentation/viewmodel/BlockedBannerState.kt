package co.renmetor.conversation.presentation.viewmodel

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
}
