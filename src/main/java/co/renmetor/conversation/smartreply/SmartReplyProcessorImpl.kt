package co.renmetor.conversation.smartreply

import co.renmetor.conversation.smartreply.SmartReplyProcessor.Companion.tag
import co.renmetor.conversation.smartreply.SmartReplyProcessor.Companion.windowMillis
import com.garbeno.core.util.DateUtil
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

/**
 * Implementation of [SmartReplyProcessor] for processing smart reply suggestions asynchronously with ML Kit.
 */
class SmartReplyProcessorImpl(
  private val appLog: AppLog,
  private val settingsProvider: SettingsProvider,
) : SmartReplyProcessor {
  
  /**
   * Outgoing messages become local-user turns. Senders with a null senderKey share one fallback
   * id, so ML Kit treats them as a single remote user.
   */
  private fun toTextMessage(message: SmartReplyInput): TextMessage =
    if (message.isResponse) {
      TextMessage.createForLocalUser(message.text, message.timestamp)
    } else {
      TextMessage.createForRemoteUser(
        message.text,
        message.timestamp,
        message.senderKey ?: "unknown"
      )
    }
  
  private fun toTextMessages(messages: Collection<SmartReplyInput>): List<TextMessage> = messages.map(::toTextMessage)
  
  private fun extractSuggestions(result: SmartReplySuggestionResult): List<String>? {
    // A non-success status returns null, the same result as a thrown error.
    if (result.status != SmartReplySuggestionResult.STATUS_SUCCESS) return null
    val suggestions = result.suggestions ?: return null
    return suggestions.map { it.text }
  }
  
  /**
   * Checks the requirements to send smart reply
   *
   * The following conditions will return false:
   * 1. lastMessage is an outgoing message
   * 2. If haptic feedback is turned off
   *
   * @return Whether to send Smart Replies to the device.
   */
  private suspend fun shouldShowSmartReplies(latestMessage: SmartReplyInput): Boolean = settingsProvider.observeHapticFeedback().first() && !latestMessage.isResponse
  
  /**
   * Asynchronously returns a list of suggested responses for the list of messages in the specified
   * conversation using ML Kit.
   * @param conversation List of [SmartReplyInput] instances created from the conversation.
   * @return A list of suggested responses or null if there is a failure.
   */
  override suspend fun getSuggestedResponseAsync(conversation: List<SmartReplyInput>): List<String>? {
    // We only care about messages in the Window of Relevancy.
    val recentConversation = conversation.filter { DateUtil.isWithinThresholdFromNow(it.timestamp, SmartReplyProcessor.windowMillis) }.sorted()
    
    // With nothing inside the window, ML Kit is never called.
    if (recentConversation.isEmpty()) return null
    
    // We look at the last message (so we can check whether we should generate replies)
    val lastMessage = recentConversation.last()
    
    // Reads only the first value of the haptic setting. A false setting or an outgoing last
    // message gives null.
    return if (!shouldShowSmartReplies(lastMessage)) {
      null
    } else {
      try {
        // The messages go in oldest first, because the list was sorted by timestamp.
        SmartReply.getClient().use { client ->
          val suggestionTask = client.suggestReplies(toTextMessages(recentConversation))
          extractSuggestions(suggestionTask.await())
        }
      } catch (e: Exception) {
        // Errors are logged and turned into null, as the interface promises.
        appLog.logError(SmartReplyProcessor.tag, "Error trying to generate smart replies. $e")
        null
      }
    }
  }
  
  private companion object
  
}
