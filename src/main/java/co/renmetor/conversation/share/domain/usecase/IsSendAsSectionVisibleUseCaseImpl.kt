package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact

/**
 * Default implementation of [IsSendAsSectionVisibleUseCase].
 *
 * @see IsSendAsSectionVisibleUseCase
 */
internal class IsSendAsSectionVisibleUseCaseImpl : IsSendAsSectionVisibleUseCase {

    override fun isSectionVisible(callerIdOptions: List<SendAsContact.CallerIdContact>): Boolean {
        // Strictly greater than one, so a single caller ID option hides the section, and an empty
        // list hides it too.
        return callerIdOptions.size > SEND_AS_MIN_OPTIONS_FOR_SECTION
    }

    companion object {
        /**
         * Number of caller ID options that must be exceeded to display the 'Send As' section.
         *
         * When the user has only one option for 'Send As', no section capable of selecting
         * a different option should be displayed.
         */
        private const val SEND_AS_MIN_OPTIONS_FOR_SECTION = 1
    }
}
