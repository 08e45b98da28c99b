/*
 * Holds one Ably NLP message, a call id plus a payload of positional entries, and turns it into
 * NlpEvent values, each stamped with the message's call id.
 */
package com.garbeno.realtimeai.data.ably

import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.CALL_PURPOSE
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.CALL_PURPOSE_CATEGORY
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.MANAGER_INTERVENTION
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.NEGATIVE_SENTIMENT
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.NLP_EVENTS_JSON_INDEX_CALL_PURPOSE
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.NLP_EVENTS_JSON_INDEX_CATEGORY
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.NLP_EVENTS_JSON_INDEX_CONFIDENCE
import com.garbeno.realtimeai.data.ably.NlpEvent.Companion.POSITIVE_SENTIMENT
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NlpEventsJson(
    val entry_point_call_id: Long,
    val payload: List<List<Any>>,
    val send_uuid: String?
) {
    fun parseEvents(): List<NlpEvent> {
        // mapNotNull drops entries without a string category at index 0 and call_purpose entries
        // with no usable purpose data, so three entries where one lacks a category give at most
        // two events.
        return payload.mapNotNull { data ->
            val category = data.getOrNull(NLP_EVENTS_JSON_INDEX_CATEGORY) as? String
            category?.let {
                // Confidence may be a number or a numeric string; anything absent or unparsable
                // becomes 0f, so a confidence of "0.8" gives 0.8f and "high" gives 0f.
                val confidence = when (val confidence = data.getOrNull(NLP_EVENTS_JSON_INDEX_CONFIDENCE)) {
                    is Number -> confidence.toFloat()
                    is String -> confidence.toFloatOrNull()
                    else -> null
                } ?: 0f

                when (it) {
                    POSITIVE_SENTIMENT, NEGATIVE_SENTIMENT, MANAGER_INTERVENTION -> createSentiment(it, confidence)
                    CALL_PURPOSE -> parseCallPurpose(data, confidence)
                    else -> createUnsupported(confidence)
                }
            }
        }
    }

    private fun parseCallPurpose(data: List<Any>, confidence: Float): NlpEvent.CallPurpose? {
        // Index 4 must be a JSON object with a string category key; otherwise null is returned and
        // the entry is dropped.
        val purposeData = data.getOrNull(NLP_EVENTS_JSON_INDEX_CALL_PURPOSE) as? Map<*, *>
        return purposeData?.let {
            val category = it[CALL_PURPOSE_CATEGORY] as? String
            category?.let { category ->
                NlpEvent.CallPurpose(entry_point_call_id, confidence, category)
            }
        }
    }

    private fun createSentiment(category: String, confidence: Float) = NlpEvent.Sentiment(
        callId = entry_point_call_id,
        confidence = confidence,
        sentiment = category
    )

    private fun createUnsupported(confidence: Float) = NlpEvent.Unsupported(entry_point_call_id, confidence)
}
