/*
 * Presentation snapshot that pairs a call's id with its purpose and sentiment.
 */
package com.garbeno.realtimeai.presentation.viewmodel

import com.garbeno.realtimeai.domain.Sentiment

data class NlpData(
    val callId: Long,
    val callPurpose: CallPurpose,
    val sentiment: Sentiment,
)
