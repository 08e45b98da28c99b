/*
 * Reads per-call NLP results by merging two observed query streams, and stores call purposes and
 * sentiments.
 */
package com.garbeno.realtimeai.data.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

interface NlpDao {

  /**
   * combine emits once both sources have emitted, then again on each later emission. The output
   * follows callIds order with one entry per requested id, and a repeated id yields a repeated
   * entry.
   */
  fun getNlpData(callIds: List<Long>): Flow<List<NlpData>> =
    combine(
      getCallPurposes(callIds),
      getSentiments(callIds)
    ) { callPurposes, sentiments ->
      callIds.map { callId ->
        val callPurpose = callPurposes.firstOrNull { it.callId == callId }
        // The first matching row is taken, and a field is null when no row exists for that id.
        val sentiment = sentiments.firstOrNull { it.callId == callId }
        NlpData(
          callId = callId,
          callPurposeCategory = callPurpose?.category,
          sentiment = sentiment?.sentiment
        )
      }
    }

  fun getCallPurposes(callIds: List<Long>): Flow<List<CallPurpose>>

  fun getSentiments(callIds: List<Long>): Flow<List<Sentiment>>

  suspend fun insertCallPurposes(callPurposes: List<CallPurpose>)

  suspend fun insertCallPurpose(callPurpose: CallPurpose)

  suspend fun insertSentiment(sentiment: Sentiment)
}
