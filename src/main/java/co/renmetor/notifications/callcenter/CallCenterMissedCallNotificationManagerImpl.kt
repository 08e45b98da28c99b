/*
 * Shows a call-center missed-call notification when a push reports that the agent was set off duty
 * automatically, and removes it once the duty state moves on. onUserPushReceived chooses between
 * showing and cancelling. Showing also starts a background job on externalScope that removes the
 * notification in every outcome where it reaches its end. Only one observing job is kept in
 * observeUserJob, and launching a new one cancels the old. setAgentOnDuty records analytics and
 * then sets the user on duty.
 */
package co.renmetor.notifications.callcenter

import co.renmetor.notifications.NotificationChannelAnalytics
import co.renmetor.notifications.models.DialpadNotificationManager
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class CallCenterMissedCallNotificationManagerImpl(
    private val groupInboxTabsAnalytics: GroupInboxTabsAnalytics,
    private val notificationChannelAnalytics: NotificationChannelAnalytics,
    private val appLog: AppLog,
    private val csrRequestSendLogsUseCase: CsrRequestSendLogsUseCase,
    private val dialpadNotificationManager: DialpadNotificationManager,
    private val externalScope: CoroutineScope,
    private val notificationActions: NotificationsActions,
    private val setUserDutyStatus: SetUserDutyStatusUseCase,
    private val userRepository: UserRepository
) : CallCenterMissedCallNotificationManager {

    companion object {
        private val tag = CallCenterMissedCallNotificationManagerImpl::class.java.simpleName
    }

    /**
     * Replaced each time the notification is shown, and cancelled by an on-duty or user-set push
     * or by cancelObserving.
     */
    private var observeUserJob: Job? = null

    override fun onUserPushReceived(
        isOnDuty: Boolean,
        dutySetter: DutySetter,
        dutyStatusReason: String,
        isCcAgentRnaRejectEnabled: Boolean
    ) {
        // For example, off duty with AUTO shows the notification, off duty with USER cancels it,
        // and on duty cancels it whatever the setter. An off-duty push with any other setter
        // matches neither branch and does nothing.
        if (!isOnDuty && dutySetter == DutySetter.AUTO) {
            if (dialpadNotificationManager.isChannelEnabled(CallCenterNotificationChannel)) {
                appLog.logInfo(tag, "onUserPushReceived: showing notification")
                notificationActions.perform(
                    ShowCallCenterMissedCallNotificationAction(
                        isCcAgentRnaRejectEnabled,
                        dutyStatusReason
                    )
                )
                // The observer starts after the notification is posted so that it has something to
                // dismiss. Log sending runs in its own coroutine, outside observeUserJob, so
                // cancelling the observer does not stop it.
                launchObserveUserJob()
                externalScope.launch {
                    csrRequestSendLogsUseCase.sendCsrRequestLogs()
                }
            } else {
                // With the channel disabled, nothing is shown and no observer is started; only the
                // analytics event is recorded.
                notificationChannelAnalytics.trackNotificationChannelDisabled("call center missed")
            }
        } else if (isOnDuty || dutySetter == DutySetter.USER) {
            // Back on duty, or set off duty by the user: the notification is no longer needed
            appLog.logInfo(tag, "onUserPushReceived: cancelling notification")
            dismissNotification()
            cancelObserveUserJob()
        }
    }

    override suspend fun setAgentOnDuty() {
        groupInboxTabsAnalytics.trackDutyStatus(
            GroupInboxTabsAnalytics.DutyStatus.OnDuty,
            GroupInboxTabsAnalytics.OnDutyTrigger.NOTIFICATION,
            false
        )

        // The analytics event is tracked before this call, so it is recorded whatever the status
        // change does.
        setUserDutyStatus(true)
    }

    private fun dismissNotification() {
        notificationActions.perform(CancelCallCenterMissedCallNotificationAction)
    }

    override fun cancelObserving() {
        cancelObserveUserJob()
    }

    private fun cancelObserveUserJob() {
        // A finished or null job is left alone, and the field keeps its old reference until it is
        // next replaced.
        if (observeUserJob?.isActive == true) {
            observeUserJob?.cancel()
        }
    }

    private fun launchObserveUserJob() {
        cancelObserveUserJob()

        observeUserJob = externalScope.launch {
            // The result is null both when 2 seconds pass and when the flow completes with no
            // off-duty user. Either case counts as not off duty. For example, a user still on duty
            // after 2 seconds gives null, isUserOffDuty becomes false, and the notification is
            // dismissed.
            val isUserOffDuty = withTimeoutOrNull(2.seconds) {
                userRepository.observeUser().filter { !it.isOnDuty }.firstOrNull()
            } != null

            if (!isUserOffDuty) {
                appLog.logError(tag, "observeUserJob: timeout. Cancelling notification")
                dismissNotification()
                return@launch
            }

            appLog.logDebug(tag, "observeUserJob: observing user")
            // Suspends until the first status outside MissedCall, Rejected and RingNoAnswer, so
            // those three keep the notification shown. If the flow completes without such a value,
            // first throws, and the dismiss below does not run.
            userRepository.observeAgentDutyStatus().first {
                when (it) {
                    AgentDutyStatus.Available,
                    AgentDutyStatus.OffDuty,
                    is AgentDutyStatus.OffDutyWithReason,
                    AgentDutyStatus.Unavailable,
                    AgentDutyStatus.Occupied,
                    AgentDutyStatus.WrapUp,
                    AgentDutyStatus.Busy,
                    is AgentDutyStatus.Digital,
                    AgentDutyStatus.LoggedOut -> true

                    AgentDutyStatus.MissedCall,
                    AgentDutyStatus.Rejected,
                    AgentDutyStatus.RingNoAnswer -> false
                }
            }
            appLog.logDebug(tag, "observeUserJob: cancelling notification")
            dismissNotification()
        }
    }
}
