/*
 * Shows a pending call rating or else a Wootric survey on the activity, from two flows merged into
 * pairs.
 */
package co.renmetor.activity.navigation

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

suspend fun observeCallRating(activity: NavigationActivity) {
    val callRatingNotifierEvents = activity.callRatingNotifier.get().events
    val wootricViewCaseData = activity.wootricViewCase.get().wootricUserData()
    // combine waits until both flows have emitted, then pairs the latest values; debounce keeps
    // only a pair that is not followed by another within 100 ms, so a burst of changes yields one
    // dialog.
    callRatingNotifierEvents.combine(wootricViewCaseData) { callRatingWrapper, wootricUserData ->
        callRatingWrapper to wootricUserData
    }.debounce(100L)
        .collect { (callRatingWrapper, wootricUserData) ->
            // A pending call rating takes precedence over the Wootric survey
            val callRating = callRatingWrapper?.getContentIfNotHandled()
            when {
                callRating != null -> activity.showCallRating(callRating)
                wootricUserData != null -> activity.showWootricSurvey(wootricUserData)
                else -> {
                    /** do nothing */
                }
            }
        }
}
