/*
 * Builds composer Message objects and converts them to and from feed items. Each piece of message
 * metadata is kept as a string entry in the Message's params map and read or written through the
 * extension properties below. createMessage fills those entries, toFeedItem reads them back into a
 * network FeedItem, and toMessage rebuilds a Message from a stored feed item whose media failed to
 * send.
 */
package co.renmetor.conversation.util

import android.content.Context
import android.view.Menu
import android.webkit.MimeTypeMap

import co.renmetor.conversation.richmedia.models.RichMediaType

import com.garbeno.common.R as CommonR
import com.garbeno.common.ViewUtil
import com.garbeno.composer.Message
import com.garbeno.composer.Mms
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.FeedItem as ComposerFeedItem
import com.garbeno.coreui.util.resizeIcons
import com.garbeno.coreui.util.tintIcons

import java.time.LocalTime

fun createMessage(
    contactKey: String,
    directReplyFeedKey: String? = null,
    directReplySenderKey: String? = null,
    feedDate: Long = System.currentTimeMillis(),
    feedKey: String? = null,
    ignoredUrls: List<String>? = null,
    imageUrl: String,
    parentFeedKey: String? = null,
    targetKey: String,
    text: String,
    originalText: String? = null,
    userId: Long,
    userKey: String,
): Message {
    // A null ignoredUrls becomes an empty list, so the Message always receives a list.
    val newMessage = Message(imageUrl, ignoredUrls ?: emptyList(), text = text)

    newMessage.contactKey = contactKey
    newMessage.directReplyFeedKey = directReplyFeedKey
    newMessage.directReplySenderKey = directReplySenderKey
    // With no argument, feedDate is the current time in epoch milliseconds, taken when
    // createMessage is called.
    newMessage.feedDate = feedDate
    newMessage.feedKey = feedKey
    newMessage.parentFeedKey = parentFeedKey
    newMessage.targetKey = targetKey
    newMessage.userId = userId
    newMessage.userKey = userKey
    newMessage.originalText = originalText // Keeps the original text

    return newMessage
}

// Values below are kept as strings in the message's params map
var Message.contactKey: String
    get() = params["contactKey"] ?: ""
    set(value) {
        params["contactKey"] = value
    }

var Message.directReplyFeedKey: String?
    get() = params["directReplyFeedKey"]
    set(value) {
        params["directReplyFeedKey"] = value
    }

var Message.directReplySenderKey: String?
    get() = params["directReplySenderKey"]
    set(value) {
        params["directReplySenderKey"] = value
    }

/**
 * The number is written with toString and parsed with toLong. A missing entry reads as 0, and an
 * entry that is not a whole number makes the getter throw NumberFormatException.
 */
var Message.feedDate: Long
    get() = params["feedDate"]?.toLong() ?: 0L
    set(value) {
        params["feedDate"] = value.toString()
    }

var Message.feedKey: String?
    get() = params["feedKey"]
    set(value) {
        params["feedKey"] = value
    }

var Message.originalText: String?
    get() = params["originalText"]
    set(value) {
        params["originalText"] = value
    }

var Message.parentFeedKey: String?
    get() = params["parentFeedKey"]
    set(value) {
        params["parentFeedKey"] = value
    }

/**
 * Unlike the nullable keys, a missing targetKey reads as an empty string.
 */
var Message.targetKey: String
    get() = params["targetKey"] ?: ""
    set(value) {
        params["targetKey"] = value
    }

var Message.userId: Long
    get() = params["userId"]?.toLong() ?: 0L
    set(value) {
        params["userId"] = value.toString()
    }

var Message.userKey: String
    get() = params["userKey"] ?: ""
    set(value) {
        params["userKey"] = value
    }

fun Menu.styleMenu(context: Context) {
    // Icons are resized to 20dp in pixels for this context, then tinted with the colour of the
    // theme's menuIconTint attribute.
    resizeIcons(ViewUtil.dpToPx(context, 20f))
    tintIcons(ViewUtil.getColor(context, CommonR.attr.menuIconTint))
}

fun LocalTime.isTimeBetween(
    start: LocalTime,
    end: LocalTime,
): Boolean {
    // Both ends are exclusive, so exactly start or end gives false. A range that crosses midnight,
    // such as 22:00 to 06:00, gives false for every time, because no time is both after 22:00 and
    // before 06:00.
    return isAfter(start) && isBefore(end)
}

@Suppress("ReturnCount")
fun Message.toFeedItem(): FeedItem {
    val contactKey = this.contactKey
    val targetKey = this.targetKey
    val firstMediaUri = this.mmsAttachments.firstOrNull()?.uri
    val parentFeedKey = this.parentFeedKey
    val text = this.text
    val imageUrl = this.imageUrl
    val feedDate = this.feedDate
    val userId = this.userId
    val userKey = this.userKey
    val originalText = this.originalText
    val feedKey = this.feedKey

    // Carries the original text along as rich media
    val richMediaList = originalText?.let { listOf(RichMedia(originalText = it, type = RichMediaType.PRESERVE_PRE_TRANSLATION.value)) }

    // feedKey falls back to an empty string, and targetKey fills both target_key and feed_target.
    // Only the first MMS attachment's uri becomes mms_url, and userId goes into id.
    return FeedItem(
        contact_key = contactKey,
        target_key = targetKey,
        feed_key = feedKey ?: "",
        feed_target = targetKey,
        mms_url = firstMediaUri,
        feed_parent_key = parentFeedKey,
        text = text,
        image_url = imageUrl,
        feed_date = feedDate,
        id = userId,
        sender_key = userKey,
        rich_media = richMediaList,
    )
}

fun ComposerFeedItem.toMessage(): Message {
    // The marker is switched before the extension is read: .../SENDING-MEDIA/photo.jpg becomes
    // .../FAILED-MEDIA/photo.jpg, with extension jpg and mime type image/jpeg. An unknown
    // extension leaves mimeType null.
    val mmsUrl = mmsUrl.replace("SENDING-MEDIA", "FAILED-MEDIA")
    val fileExt = MimeTypeMap.getFileExtensionFromUrl(mmsUrl)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)
    // The feed key, the direct-reply keys and the ignored urls are not carried over, and
    // originalText is set to null.
    return createMessage(
        contactKey = contactKey,
        feedDate = feedDate,
        imageUrl = imageUrl,
        parentFeedKey = feedParentKey,
        targetKey = targetKey,
        text = text,
        originalText = null,
        userId = id,
        userKey = senderKey,
    ).apply {
        mmsAttachments.add(Mms(mmsUrl, mimeType))
    }
}
