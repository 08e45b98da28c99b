package com.garbeno.core.data.payload

import kotlinx.serialization.json.JsonObject

/**
 * A realtime or push event as its JSON object (the "data" of a Pusher or Ably message, or a remote update
 * built as JSON), handed to the payload pipeline; its "type" names the event (getPayloadType).
 */
data class UniversalPayloadJson(val data: JsonObject) : Payload {
    /** The event's fields (a user event's delta, checksums, me and user), as a processor decodes them. */
    fun payload(): JsonObject = data
}
