/*
 * Sends feedback for the recap moment with the given feed key, for the given call type, and
 * returns the resulting feedback or null.
 */
package com.garbeno.airecap.usecase

import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback

interface SetFeedbackUseCase {
    suspend fun setFeedback(feedKey: String, hasPositiveFeedback: Boolean?, isDm: Boolean): AiRecapMomentFeedback?
}
