/*
 * Holds a Pusher NLP payload for one call and turns its rows into NlpEvent values. Each row is a
 * list: element 0 is the event type string, element 3 is the confidence, and for a call purpose,
 * element 4 is a map holding the category. parseEvents walks the rows in order and stamps every
 * event with entry_point_call_id as its call id.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonClass

/**
 * Pusher payload carrying the NLP events of a call.
 */
@JsonClass(generateAdapter = true)
data class NlpEventsJson(
    val entry_point_call_id: Long,
    val payload: List<List<Any>>,
    val send_uuid: String?
) {
    /**
     * Returns null when element 4 is absent, is not a map, or has a non-string category;
     * parseEvents then drops that row.
     */
    private fun parseCallPurpose(events: List<Any?>, confidence: Float): NlpEvent.CallPurpose? {
        // The fifth element is a map holding the category
        val category = (events.getOrNull(4) as? Map<*, *>)?.get("category") as? String ?: return null
        return NlpEvent.CallPurpose(entry_point_call_id, confidence, category)
    }
    private fun createSentiment(sentiment: String, confidence: Float) =
        NlpEvent.Sentiment(callId = entry_point_call_id, sentiment = sentiment, confidence = confidence)

    private fun createUnsupported(confidence: Float) =
        NlpEvent.Unsupported(entry_point_call_id, confidence)

    /**
     * Rows whose first element is not a string are skipped. Confidence comes from a number, a
     * numeric string, or else 0f; for example, ["positive_sentiment", a, b, "0.8"] yields
     * Sentiment("positive_sentiment") with confidence 0.8f.
     */
    fun parseEvents(): MutableList<NlpEvent> {
        val parsedEvents = mutableListOf<NlpEvent>()
        for (payload in payload) {
            (payload.getOrNull(0) as? String)?.let { eventType ->
                val confidence: Float = payload.getOrNull(3).let { (it as? Number)?.toFloat()
                    ?: (it as? String)?.toFloatOrNull() ?: 0f }
                // Unknown types become Unsupported rather than being dropped, so a call purpose
                // row without a category is the only typed row that yields nothing.
                val event: NlpEvent? = when(eventType) {
                    EVENT_CALL_PURPOSE -> parseCallPurpose(payload, confidence)
                    EVENT_POSITIVE_SENTIMENT ->
                        createSentiment(sentiment = eventType, confidence = confidence)
                    EVENT_MANAGER_INTERVENTION ->
                        createSentiment(sentiment = eventType, confidence = confidence)
                    EVENT_NEGATIVE_SENTIMENT ->
                        createSentiment(sentiment = eventType, confidence = confidence)
                    else -> createUnsupported(confidence = confidence)

                }
                event?.let { parsedEvents.add(it) }
            }
        }
        return parsedEvents
    }

    /**
     * Matched exactly, case included, against the first element of each row.
     */
    companion object {
        const val EVENT_POSITIVE_SENTIMENT = "positive_sentiment"
        const val EVENT_MANAGER_INTERVENTION = "manager_intervention"
        const val EVENT_NEGATIVE_SENTIMENT = "negative_sentiment"
        const val EVENT_CALL_PURPOSE = "call_purpose"
    }
}
