/*
 * Models the NLP results decoded from Ably messages: a call purpose, a sentiment or an Unsupported
 * placeholder, each tied to a call id and a confidence. CallPurpose and Sentiment convert to their
 * store types, which keep the call id and label but drop confidence. The companion constants are
 * the payload positions and category strings that NlpEventsJson uses to choose a subclass.
 */
package com.garbeno.realtimeai.data.ably

sealed class NlpEvent {

    class CallPurpose(
        val callId: Long,
        val confidence: Float,
        val category: String
    ) : NlpEvent() {

        fun toStoreCallPurpose() = com.garbeno.realtimeai.data.store.CallPurpose(
            callId = callId,
            category = category
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallPurpose) return false

            if (callId != other.callId) return false
            // Confidence is compared with compareTo, so NaN equals NaN and 0f differs from -0f,
            // which keeps equals consistent with the float hashCode below.
            if (confidence.compareTo(other.confidence) != 0) return false
            if (category != other.category) return false

            return true
        }

        /**
         * Fields combine with the multiplier 31 in the order equals checks them; events that
         * differ only in confidence are unequal and usually hash apart.
         */
        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + confidence.hashCode()
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString(): String {
            return "CallPurpose(callId=$callId, confidence=$confidence, category=$category)"
        }
    }

    class Sentiment(
        val callId: Long,
        val confidence: Float,
        val sentiment: String
    ) : NlpEvent() {

        fun toStoreSentiment() = com.garbeno.realtimeai.data.store.Sentiment(
            callId = callId,
            sentiment = sentiment
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sentiment) return false

            if (callId != other.callId) return false
            if (confidence.compareTo(other.confidence) != 0) return false
            if (sentiment != other.sentiment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + confidence.hashCode()
            result = 31 * result + sentiment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Sentiment(callId=$callId, confidence=$confidence, sentiment=$sentiment)"
        }
    }

    /**
     * Keeps no category, so any unrecognised categories with the same call id and confidence
     * produce equal Unsupported values.
     */
    class Unsupported(
        val callId: Long,
        val confidence: Float
    ) : NlpEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unsupported) return false

            if (callId != other.callId) return false
            if (confidence.compareTo(other.confidence) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + confidence.hashCode()
            return result
        }

        override fun toString(): String {
            return "Unsupported(callId=$callId, confidence=$confidence)"
        }
    }

    companion object {
        /** Positions of the fields inside one payload entry. */
        const val NLP_EVENTS_JSON_INDEX_CATEGORY = 0
        /**
         * Index 0 holds the category string, 3 the confidence and 4 the call-purpose object;
         * positions 1 and 2 are not read by NlpEventsJson.
         */
        const val NLP_EVENTS_JSON_INDEX_CONFIDENCE = 3
        const val NLP_EVENTS_JSON_INDEX_CALL_PURPOSE = 4

        const val CALL_PURPOSE_CATEGORY = "category"

        /**
         * All three of these categories yield Sentiment events with the category as the sentiment
         * label; call_purpose alone gets its own subclass.
         */
        const val POSITIVE_SENTIMENT = "positive_sentiment"
        const val NEGATIVE_SENTIMENT = "negative_sentiment"
        const val MANAGER_INTERVENTION = "manager_intervention"
        const val CALL_PURPOSE = "call_purpose"
    }
}
