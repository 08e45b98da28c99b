/*
 * Starts one child coroutine per view-model stream, each handed to its own collector built around
 * the fragment, so the screen follows hang-up and answer results, call state, elapsed time,
 * notification dismissal, speaker warnings, reconnection durations and control toggles.
 */
package co.renmetor.calling.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as the launches are made, since launch does not wait; the collectors run until
 * the receiver scope is cancelled.
 */
internal suspend fun CoroutineScope.observeActiveCall(fragment: ActiveCallFragment) {
    launch { fragment.activeCallViewModel.hangupResults().collect(HangupResultsCollector(fragment)) }
    launch { fragment.activeCallViewModel.answerResults().collect(AnswerResultsCollector(fragment)) }
    launch { fragment.activeCallViewModel.activeCall().collect(ActiveCallCollector(fragment)) }
    launch { fragment.activeCallViewModel.call().collect(CallCollector(fragment)) }
    launch { fragment.activeCallViewModel.callTime().collect(CallTimeCollector(fragment)) }
    launch { fragment.activeCallViewModel.missedCallNotificationDismiss().collect(MissedCallNotificationDismissCollector(fragment)) }
    launch { fragment.activeCallViewModel.speakerGoingToDisconnect().collect(SpeakerGoingToDisconnectCollector(fragment)) }
    launch { fragment.activeCallViewModel.reconnectingDurations().collect(ReconnectingDurationCollector(fragment)) }
    launch {
        fragment.callControlsViewModel
            .booleanEvents()
            .collect(BooleanEventCollector(fragment))
    }
}
