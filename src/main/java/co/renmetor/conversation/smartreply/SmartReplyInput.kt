package co.renmetor.conversation.smartreply

/**
 * SmartReplyInput receives parameters needed for building Smart Replies input.
 *
 * @constructor
 * @param isResponse If the user is the one that sends the message.
 * @param text The text message.
 * @param timestamp The time the message was received/delivered.
 * @param senderKey The user id used to differentiate different senders.
 */
data class SmartReplyInput(
  val isResponse: Boolean,
  val text: String,
  val timestamp: Long,
  val senderKey: String?
): Comparable<SmartReplyInput> {
  
  /**
   * Orders by timestamp alone, so equal timestamps compare as 0 and a stable sort keeps their
   * input order.
   */
  override fun compareTo(other: SmartReplyInput): Int = timestamp.compareTo(other.timestamp)
}
