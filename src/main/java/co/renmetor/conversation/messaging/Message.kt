/*
 * Holds an outgoing message, builds a FeedItem from its constructor fields at creation, and
 * derives a media category from the mime type.
 */
package co.renmetor.conversation.messaging

import co.renmetor.core.data.network.model.FeedItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Message (
        val contactKey: String,
        val targetKey: String,
        val imageUrl: String,
        val text: String,
        val userKey: String,
        val feedDate: Long,
        val mmsUrl: String? = null
){
    val feedItem = FeedItem(contactKey, targetKey, imageUrl, mmsUrl, text,  feedDate, userKey)
    var feedKey : String? = null
    var mimeType: String? = null

    var mmsJson: Map<Any, Any?>? = null

    /**
     * Example: "image/png" gives "image", "video/mp4" gives "video", and "audio/ogg" or a null
     * mime type gives an empty string.
     */
    val mmsType: String
        get() = mimeType?.let {
            when {
                it.startsWith("image/") -> TYPE_IMAGE
                it.startsWith("video/") -> TYPE_VIDEO
                else -> ""
            }
        } ?: ""
    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
    }
}
