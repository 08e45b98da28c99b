/*
 * Rates a call by its string id and reports whether the rating succeeded.
 */
package com.garbeno.callrating.domain.usecase

interface RateCallUseCase {
    suspend operator fun invoke(
        callId: String,
        rating: Int,
        notes: String? = null,
        reason: String? = null
    ): Boolean
}
