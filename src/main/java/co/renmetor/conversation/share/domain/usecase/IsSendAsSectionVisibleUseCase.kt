package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact

/**
 * Use case that determines whether 'Send As' section should be visible.
 *
 * 'Send As' section shows only when there are multiple contacts that can be selected.
 *
 */
internal interface IsSendAsSectionVisibleUseCase {

    /**
     * Check if the 'Send As' section should be visible.
     *
     * @param callerIdOptions List of available call ID contacts.
     * @return True if 'Send As' section should be visible, false otherwise.
     */
    fun isSectionVisible(callerIdOptions: List<SendAsContact.CallerIdContact>): Boolean
}
