/*
 * Observes one call, passing on only changes of localCallState, and when the flow ends it cancels
 * the call's notification and drops its job entry.
 */
package co.renmetor.calling.notifications.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onCompletion

/**
 * Collects the local call with the given uuid until its flow completes.
 */
internal suspend fun CoroutineScope.collectLocalCallJob(
    manager: CallingNotificationManager,
    callUuid: String
) {
    manager.activeCallRepository.observeActiveCall(callUuid)
        .onCompletion {
            manager.onLocalCallJobCompleted(callUuid)
        }
        .distinctUntilChangedBy { it?.localCallState }
        .collect(LocalCallJobCollector(this, manager, callUuid))
}

private suspend fun CallingNotificationManager.onLocalCallJobCompleted(callUuid: String) {
    appLog.debug(CallingNotificationManager.TAG, "Flow for call $callUuid completed!")
    cancelNotificationFor(callUuid)
    localCallJobs.remove(callUuid)
}
