package com.garbeno.realtimeai.data.pusher

import com.garbeno.realtimeai.data.store.CallPurpose as StoreCallPurpose
import com.garbeno.realtimeai.data.store.Sentiment as StoreSentiment

/**
 * Domain model for NLP Event data.
 */
sealed class NlpEvent {
    /**
     * Data class representing call purpose information from NLP.
     */
    data class CallPurpose(
        val callId: Long,
        val confidence: Float,
        val category: String) : NlpEvent() {

        /** Converts to the store model. */
        fun toStoreCallPurpose() = StoreCallPurpose(
            callId,
            category
        )
    }

    /**
     * Data class representing sentiment information from NLP.
     */
    data class Sentiment(
        val callId: Long,
        val confidence: Float,
        val sentiment: String) : NlpEvent() {
        /** Converts to the store model. */
        fun toStoreSentiment() = StoreSentiment(
            callId,
            sentiment
        )
    }

    /**
     * Data class representing an NLP event of a type that is not handled.
     */
    data class Unsupported(
        val callId: Long,
        val confidence: Float): NlpEvent()
}
