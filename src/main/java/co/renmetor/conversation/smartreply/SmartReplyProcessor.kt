package co.renmetor.conversation.smartreply

import java.util.concurrent.TimeUnit

/**
 * SmartReplyProcessor creates smart replies suggestions for the specified conversation.
 *
 */
interface SmartReplyProcessor {
  
  /**
   * Asynchronously returns a list of suggested responses for the list of messages in the specified
   * conversation using ML Kit.
   * @param conversation List of [SmartReplyInput] instances created from the conversation.
   * @return A list of suggested responses or null if there is a failure.
   */
  suspend fun getSuggestedResponseAsync(conversation: List<SmartReplyInput>): List<String>?
  
  companion object {
    /*
        How far back should we go for conversation messages to consider it relevant enough to send
        smart replies options.
     */
    val windowMillis = TimeUnit.HOURS.toMillis(16)
    // Simple name of this interface. The implementation logs under it too, so its errors carry the
    // interface name.
    val tag: String = SmartReplyProcessor::class.java.simpleName
  }
}
