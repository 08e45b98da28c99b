package co.renmetor.rtc

import co.renmetor.db.entity.FeedItem
import com.squareup.moshi.JsonClass

/**
 * A call as the legacy call API and the call payloads carry it: a feed item of the call (its id,
 * the state the server holds for it ("calling", "ringing", "connected", "hold", "hangup", ...), the
 * contact and target it is between, its category ("missed", "voicemail", ...) and dates).
 */
@JsonClass(generateAdapter = true)
class CallItem : FeedItem()
