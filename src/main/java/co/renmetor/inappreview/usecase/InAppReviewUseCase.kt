/*
 * Exposes a stream saying whether to ask for a review, and a callback after asking.
 */
package co.renmetor.inappreview.usecase

import kotlinx.coroutines.flow.Flow

interface InAppReviewUseCase {
    val requestInAppReview: Flow<Boolean>
    fun onInAppReviewRequested()
}
