/*
 * Call events and ratings go in, a prompt verdict comes out, and shown prompts are recorded.
 */
package com.garbeno.inappreview.usecase

import kotlinx.coroutines.flow.Flow

interface InAppReviewUseCase {
    suspend fun onCallEnded()

    fun shouldRequestInAppReview(): Flow<Boolean>

    fun markInAppReviewRequested()

    suspend fun onCallRated(rating: Int)
}
