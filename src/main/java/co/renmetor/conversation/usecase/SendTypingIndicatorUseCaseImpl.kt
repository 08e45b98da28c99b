/*
 * Sends a typing flag for a contact and target to the conversation API as a map body, logging
 * failures rather than throwing them.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class SendTypingIndicatorUseCaseImpl(
    private val conversationApi: ConversationApi,
    private val appLog: AppLog,
) : SendTypingIndicatorUseCase {

    override suspend fun sendTyping(isTyping: Boolean, contactKey: String, targetKey: String) {
        try {
            val requestBody = mapOf(
                "is_typing" to isTyping,
                "contact_key" to contactKey,
                "target_key" to targetKey,
            )
            conversationApi.sendTyping(requestBody)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Send typing failed", e)
        }
    }

    companion object {
        private val TAG = SendTypingIndicatorUseCaseImpl::class.java.simpleName
    }
}
