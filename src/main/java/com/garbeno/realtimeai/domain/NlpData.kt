/*
 * Per-call NLP result pairing the detected call purpose with a sentiment.
 */
package com.garbeno.realtimeai.domain

data class NlpData(
    val callId: Long,
    val callPurpose: CallPurpose,
    val sentiment: Sentiment
)
