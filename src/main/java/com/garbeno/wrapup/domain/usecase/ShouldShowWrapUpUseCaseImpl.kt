package com.garbeno.wrapup.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.wrapup.hasOtherSupervisorAfterHangup
import com.garbeno.wrapup.isSupervisor
import com.garbeno.wrapup.resolveTargetType
import com.garbeno.wrapup.domain.model.TargetType
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.domain.model.filterByDirection
import kotlinx.coroutines.flow.first

class ShouldShowWrapUpUseCaseImpl(
    private val activeCallRepository: ActiveCallRepository,
    private val appLog: AppLog,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val userRepository: UserRepository,
) : ShouldShowWrapUpUseCase {
    private companion object {
        private val TAG = ShouldShowWrapUpUseCaseImpl::class.simpleName!!
    }

    /**
     * Returns the receiver unchanged, so each check can be logged inline inside its `if`
     * condition.
     */
    private fun Boolean.logCondition(description: String, callId: Long): Boolean {
        appLog.logDebug(TAG, "$description = $this for call $callId.")
        return this
    }

    /**
     * Determines whether [call] matches the following requirements for showing wrap-up screen:
     * - wrap up flag ([RemoteConfigKeys.CALL_DISPOSITIONS]) is enabled,
     * - call is either a call center or a coaching team call,
     * - for calls other than coaching team calls, wrap up post call duration is greater than zero,
     * - at least one disposition applies to the call's direction,
     * - call was not transferred to or by a contact,
     * - current user isn't a supervisor of call,
     * - call wasn't taken over by a supervisor.
     */
    override suspend fun shouldShowWrapUp(call: ActiveCall, wrapUpInfo: WrapUpInfo): Boolean {
        val flagKey = RemoteConfigKeys.CALL_DISPOSITIONS
        // The cheap local checks run first, so the network load and user lookup happen only when
        // the call is eligible.
        if (!getRemoteConfigValueUseCase.getBooleanValue(flagKey)
                .logCondition("Is ${flagKey.configKey} flag enabled?", call.id)
        ) {
            return false
        }
        if (!call.resolveTargetType().let { it == TargetType.CALL_CENTER || it == TargetType.COACHING_TEAM }
                .logCondition("Is call center or coaching team call?", call.id)
        ) {
            return false
        }
        // Coaching team calls skip the duration check. Every other call needs a positive maximum
        // wrap-up duration.
        if (!when (call.resolveTargetType()) {
                TargetType.COACHING_TEAM -> true
                else -> wrapUpInfo.maxWrapUpDuration.isPositive()
            }.logCondition("Is post-call wrap-up time enabled?", call.id)
        ) {
            return false
        }
        // Only dispositions that apply to the call's direction count. If none apply, there is
        // nothing to pick, so the screen is skipped.
        if (wrapUpInfo.dispositions.filterByDirection(call.direction)
                .isEmpty().logCondition("Is call dispositions list empty?", call.id)
        ) {
            return false
        }
        // Later checks read the freshly loaded call, not [call], so transfer and supervisor state
        // are current. Without it, no wrap-up is shown.
        val latestCall = activeCallRepository.loadCall(call.id)
        if (latestCall == null) {
            appLog.logWarning(TAG, "Failed to obtain call ${call.id} from network, wrap-up won't be shown.")
            return false
        }
        // skip wrap-up dialog if the call was transferred to or by a contact
        if ((latestCall.transferredToKey != null || latestCall.transferTo != null || latestCall.transferredFromKey != null)
                .logCondition("Was call transferred to or by a contact?", latestCall.id)
        ) {
            return false
        }
        // Takes only the current emission of the user flow. A null user means no wrap-up.
        val user = userRepository.observeUser().first()
        if (user == null) {
            appLog.logWarning(TAG, "Unable to obtain user.")
            return false
        }
        // `&&` short-circuits, so the takeover check and its log run only when the user isn't a
        // supervisor of the call.
        val result = !latestCall.isSupervisor(user.key).logCondition("Is user a supervisor of this call?", latestCall.id)
            && !latestCall.hasOtherSupervisorAfterHangup(user.key).logCondition("Was the call taken over by a supervisor?", latestCall.id)
        if (result) appLog.logDebug(TAG, "Passed all requirements to present post-call wrap-up screen for call ${call.id}.")
        return result
    }
}
