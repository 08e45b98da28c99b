/*
 * Submits a call rating from the fragment, launching each backend call on the injected
 * externalScope instead of the ViewModel's own scope.
 */
package co.renmetor.conversation.callrating.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.garbeno.callrating.domain.usecase.RateCallUseCase
import com.garbeno.core.domain.usecase.BadRatingSendLogsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallRatingFragmentViewModel(
    private val badRatingSendLogs: BadRatingSendLogsUseCase,
    private val rateCall: RateCallUseCase,
    private val externalScope: CoroutineScope,
) : ViewModel() {

    fun onSubmitCallRating(
        callId: String,
        rating: Int,
        notes: String,
        callFeedbackReasons: String?
    ) {
        // Ratings below 3 also send logs for diagnosis
        if (rating < 3) {
            // Launched separately from the rating below, so sending logs never delays submitting
            // it.
            externalScope.launch {
                badRatingSendLogs.sendBadRatingLogs(callId)
            }
        }
        // Runs for every rating: a rating of 2 launches both coroutines, while 3 launches only
        // this one.
        externalScope.launch {
            rateCall(callId, rating, notes, callFeedbackReasons)
        }
    }
}
