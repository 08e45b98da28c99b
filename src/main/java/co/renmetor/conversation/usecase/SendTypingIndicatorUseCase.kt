/*
 * Declares the contract for reporting the user's typing state to a conversation.
 */
package co.renmetor.conversation.usecase

interface SendTypingIndicatorUseCase {
    suspend fun sendTyping(isTyping: Boolean, contactKey: String, targetKey: String)
}
