/*
 * Stores one sentiment label per call, keyed by callId, and maps label strings to the domain
 * Sentiment enum, where null or any unrecognized label becomes NEUTRAL.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Sentiment")
data class Sentiment(
    @PrimaryKey val callId: Long,
    val sentiment: String,
)

@Suppress("unused")
fun String?.toSentiment(): com.garbeno.realtimeai.domain.Sentiment = when (this) {
    "negative_sentiment" -> com.garbeno.realtimeai.domain.Sentiment.NEGATIVE
    "positive_sentiment" -> com.garbeno.realtimeai.domain.Sentiment.POSITIVE
    "manager_intervention" -> com.garbeno.realtimeai.domain.Sentiment.ATTENTION

    else -> com.garbeno.realtimeai.domain.Sentiment.NEUTRAL
}
