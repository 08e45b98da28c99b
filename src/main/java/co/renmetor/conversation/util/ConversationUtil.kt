package co.renmetor.conversation.util

import colors.ColorRes

import android.content.Context
import android.view.Menu
import android.webkit.MimeTypeMap

import com.garbeno.common.ViewUtil
import com.garbeno.composer.Message
import com.garbeno.composer.Mms
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.RichMedia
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
    // A null ignoredUrls is stored as an empty list.
    val newMessage = Message(imageUrl, ignoredUrls ?: emptyList(), text = text)

    newMessage.contactKey = contactKey
    newMessage.directReplyFeedKey = directReplyFeedKey
    newMessage.directReplySenderKey = directReplySenderKey
    newMessage.feedDate = feedDate
    newMessage.feedKey = feedKey
    newMessage.parentFeedKey = parentFeedKey
    newMessage.targetKey = targetKey
    newMessage.userId = userId
    newMessage.userKey = userKey
    newMessage.originalText = originalText // Keeps the original text

    return newMessage
}

// Values below are kept as strings in the message's metadata map
var Message.contactKey: String
    get() = metadata["contactKey"] ?: ""
    set(value) {
        metadata["contactKey"] = value
    }

var Message.directReplyFeedKey: String?
    get() = metadata["directReplyFeedKey"]
    set(value) {
        metadata["directReplyFeedKey"] = value
    }

var Message.directReplySenderKey: String?
    get() = metadata["directReplySenderKey"]
    set(value) {
        metadata["directReplySenderKey"] = value
    }

/**
 * Stored as a decimal string. A missing entry reads as 0, and a non-numeric one makes toLong throw
 * NumberFormatException.
 */
var Message.feedDate: Long
    get() = metadata["feedDate"]?.toLong() ?: 0L
    set(value) {
        metadata["feedDate"] = value.toString()
    }

var Message.feedKey: String?
    get() = metadata["feedKey"]
    set(value) {
        metadata["feedKey"] = value
    }

var Message.originalText: String?
    get() = metadata["originalText"]
    set(value) {
        metadata["originalText"] = value
    }

var Message.parentFeedKey: String?
    get() = metadata["parentFeedKey"]
    set(value) {
        metadata["parentFeedKey"] = value
    }

var Message.targetKey: String
    get() = metadata["targetKey"] ?: ""
    set(value) {
        metadata["targetKey"] = value
    }

var Message.userId: Long
    get() = metadata["userId"]?.toLong() ?: 0L
    set(value) {
        metadata["userId"] = value.toString()
    }

var Message.userKey: String
    get() = metadata["userKey"] ?: ""
    set(value) {
        metadata["userKey"] = value
    }

fun Menu.styleMenu(context: Context) {
    resizeIcons(this, ViewUtil.dpToPx(context, 20f))
    tintIcons(this, ViewUtil.getColor(context, ColorRes.menuIconTint))
}

fun LocalTime.isTimeBetween(
    start: LocalTime,
    end: LocalTime,
): Boolean {
    // Both bounds are exclusive, so a time equal to start or end gives false. A range with start
    // after end, e.g. 22:00 to 06:00, always gives false.
    return isAfter(start) && isBefore(end)
}

@Suppress("ReturnCount")
fun Message.toFeedItem(): FeedItem {
    val contactKey = this.contactKey
    val targetKey = this.targetKey
    // Only the first MMS attachment is carried into the feed item.
    val firstMediaUri = this.firstMmsAttachment?.uri
    val parentFeedKey = this.parentFeedKey
    val text = this.text
    val imageUrl = this.imageUrl
    val feedDate = this.feedDate
    val userId = this.userId
    val userKey = this.userKey
    val originalText = this.originalText

    // Carries the original text along as rich media
    val richMediaList = originalText?.let { listOf(RichMedia.originalItemRichMedia(it)) }

    return FeedItem(
        contactKey = contactKey,
        targetKey = targetKey,
        null,
        mediaUri = firstMediaUri,
        parentFeedKey = parentFeedKey,
        text = text,
        imageUrl = imageUrl,
        feedDate = feedDate,
        userId = userId,
        userKey = userKey,
        richMedia = richMediaList,
    )
}

fun ComposerFeedItem.toMessage(): Message {
    // The marker is rewritten before the extension and MIME lookups, so the attachment carries the
    // rewritten URL.
    val mmsUrl = mmsUrl.replace("SENDING-MEDIA", "FAILED-MEDIA")
    val fileExt = MimeTypeMap.getFileExtensionFromUrl(mmsUrl)
    // getMimeTypeFromExtension returns null for an unknown or empty extension, so the Mms may hold
    // a null MIME type.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)
    // originalText is null, so toFeedItem on this message adds no rich media. The stored item's id
    // becomes userId.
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
