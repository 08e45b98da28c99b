/*
 * Holds the JSON body of a request, with snake_case names matching its keys; only
 * request_timestamp is non-null, and two properties default to null.
 */
package co.renmetor.conversation.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Request(
    val text: String?,
    val mms: Map<Any, Any>?,
    val request_timestamp: Long,
    val parent_key: String? = null,
    val ignored_rich_media_urls: List<String>? = null,
    val quoted_feed_feed_key: String?,
    val quoted_feed_sender_key: String?,
    val original_text: String?,
)
