/*
 * Sends a call's wrap-up in two steps. First it sends a PUT of the disposition ids, note and call
 * purpose against the entry-point call. Then, if a rating is given, it sends a 1 to 5 star value
 * against the call itself. A failed disposition upload is logged, not thrown, so the rating is
 * still attempted.
 */
package com.garbeno.wrapup.domain.usecase

import com.garbeno.callrating.domain.usecase.RateCallUseCase
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.logging.AppLog
import com.garbeno.wrapup.domain.model.Disposition
import com.garbeno.wrapup.domain.model.Rating
import java.util.concurrent.CancellationException

/**
 * Submits [dispositions], [callPurpose], and [notes] to [entryPointCallId]
 * and [rating] to [callId].
 */
class SubmitWrapUpUseCaseImpl(
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val rateCallUseCase: RateCallUseCase,
) : SubmitWrapUpUseCase {
    companion object {
        private val TAG = SubmitWrapUpUseCaseImpl::class.java.simpleName
    }

    override suspend fun submitWrapUp(
        callId: Long,
        entryPointCallId: Long,
        dispositions: Set<Disposition>,
        callPurpose: String?,
        notes: String?,
        rating: Rating?,
    ) {
        try {
            // Dispositions go out as a list of their ids, and null notes or purpose are put into
            // the map as they are.
            callApi.putCall(
                entryPointCallId,
                mapOf(
                    "dispositions" to dispositions.map { it.id },
                    "disposition_note" to notes,
                    "post_call_call_purpose" to callPurpose
                )
            )
            appLog.logInfo(TAG, "Submitted call dispositions for call $entryPointCallId.")
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being logged as a failed
            // upload.
            throw cancellationException
        } catch (exception: Exception) {
            appLog.logError(TAG, "Failed to submit call dispositions for call $callId.", exception)
        }

        // With no rating, only the disposition step runs.
        if (rating == null) return

        // The when is exhaustive over Rating, so FOUR_STARS maps to 4.
        val ratingValue = when (rating) {
            Rating.ONE_STAR -> 1
            Rating.TWO_STARS -> 2
            Rating.THREE_STARS -> 3
            Rating.FOUR_STARS -> 4
            Rating.FIVE_STARS -> 5
        }
        // The rate call reports failure as false, which is only logged.
        if (rateCallUseCase(callId.toString(), ratingValue)) {
            appLog.logInfo(TAG, "Submitted call rating for call $callId.")
        } else {
            appLog.logError(TAG, "Failed to submit call rating for call $callId.")
        }
    }
}
