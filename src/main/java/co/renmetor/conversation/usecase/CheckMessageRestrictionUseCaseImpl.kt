/*
 * Classifies outgoing text as restricted when it links to messages that the server flags with a
 * privacy restriction. It reads the current user once, pulls message IDs out of matching links,
 * and asks the conversation API about those IDs for the target. When link sharing is disabled, no
 * link is found, or the call fails, the text passes as not restricted.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.first

import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

internal class CheckMessageRestrictionUseCaseImpl(
    private val appLog: AppLog,
    private val conversationApi: ConversationApi,
    private val userRepository: UserRepository,
) : CheckMessageRestrictionUseCase {

    companion object {
        private val TAG = CheckMessageRestrictionUseCaseImpl::class.java.simpleName
        val linkPattern = "https://[^/\\s]+/app/messages/[\\d\\w-]+\\b".toRegex()
    }

    override suspend operator fun invoke(text: String, targetKey: String): MessageRestrictionState {
        val user = userRepository.observeUser().first()
        if (!user.isShareMessageLinkEnabled) {
            return MessageRestrictionState.NotRestricted(text)
        }

        try {
            // Each match keeps only the part after its last slash, and the IDs are joined into one
            // comma list. For example, links ending in /abc and /def-1 give "abc,def-1".
            val uuids = linkPattern.findAll(text).map { it.value.substringAfterLast("/") }
                .joinToString(",")

            if (uuids.isEmpty()) {
                return MessageRestrictionState.NotRestricted(text)
            }

            val response = conversationApi.checkRestrictions(targetKey, uuids)

            return when {
                // Only the code of the first returned entry is checked.
                response.isNotEmpty() && response[0].code == "PRIVACY-RESTRICTION" -> MessageRestrictionState.Restricted(text)
                else -> MessageRestrictionState.NotRestricted(text)
            }
        } catch (ignore: CancellationException) {
            throw ignore // Cancellation will be expected in this case.
        } catch (ex: Exception) {
            appLog.logError(TAG, "Failed to check if the message is private.", ex)
            return MessageRestrictionState.NotRestricted(text)
        }
    }
}
