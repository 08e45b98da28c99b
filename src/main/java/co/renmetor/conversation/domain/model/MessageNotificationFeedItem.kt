/*
 * Flat record of one conversation feed entry, used for building notifications. It carries sender,
 * target and contact keys, the message text, media references, flags for call and fax, and the
 * feed time as a Long.
 */
package co.renmetor.conversation.domain.model

import co.renmetor.conversation.notifications.NotificationConversationType
import com.garbeno.core.domain.model.RichMedia

data class MessageNotificationFeedItem(
  val callId: String?,
  val contactKey: String,
  val contactName: String,
  val feedDate: Long,
  val feedKey: String,
  val imageUrl: String,
  val isFax: Boolean,
  val isMissedCallOrVoicemail: Boolean,
  val isVideo: Boolean,
  val mmsUrl: String?,
  val parentFeedKey: String?,
  val richMedia: List<RichMedia>?,
  val senderKey: String,
  val senderName: String,
  val targetKey: String,
  val text: String,
  val type: NotificationConversationType,
)
