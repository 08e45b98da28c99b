/*
 * Turns the repository's NLP rows for the given call ids into domain NlpData. The purpose category
 * and the sentiment are converted through the store's mapping helpers.
 */
package com.garbeno.realtimeai.domain

import kotlinx.coroutines.flow.distinctUntilChanged
import com.garbeno.realtimeai.data.RealtimeAiRepository
import com.garbeno.realtimeai.data.store.toCallPurpose
import com.garbeno.realtimeai.data.store.toSentiment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCallNlpDataUseCaseImpl(
    private val realtimeAiRepository: RealtimeAiRepository
) : GetCallNlpDataUseCase {

    override fun getNlpData(callIds: List<Long>): Flow<List<NlpData>> {
        // distinctUntilChanged drops a mapped list that equals the previous one, so repository
        // updates that leave NlpData unchanged are not re-emitted.
        return (realtimeAiRepository.observeNlpData(callIds).map { data ->
            data.map {
                NlpData(
                    callId = it.callId,
                    callPurpose = it.callPurposeCategory.toCallPurpose(),
                    sentiment = it.sentiment.toSentiment()
                )
            }
        }).distinctUntilChanged()
    }
}
