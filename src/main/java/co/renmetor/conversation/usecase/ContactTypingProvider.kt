package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow

import java.time.Duration

interface ContactTypingProvider {
    fun setContactTyping(contactIsTyping: Boolean, contactKey: String, targetKey: String)
    /**
     * Typing state is keyed by contactKey and targetKey together, matching setContactTyping.
     */
    fun observeContactTyping(contactKey: String, targetKey: String): Flow<Boolean>

    companion object {
        /**
         * After 30 seconds of not receiving a typing event assume the contact has stopped typing.
         */
        val typingTimeout: Duration = Duration.ofSeconds(30)
    }
}
