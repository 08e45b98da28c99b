/*
 * Watches the active-call stream and, once a connected call ends here, shows a wrap-up screen, a
 * call-rating prompt or nothing. start launches startInternal, which picks out each call id the
 * first time it is connected and launches onCallConnected for it. That coroutine fetches wrap-up
 * info in parallel, records the user's call location at hangup, waits for the finalize state and
 * then passes the call to onCallEndedHere. onCallEndedHere runs its checks in order: other active
 * calls, parked calls, warm transfer calls, a missing user, supervisor role, then wrap-up rules.
 * The deferredCallRating field carries a rating for an original call until its warm transfer call
 * ends.
 */
package co.renmetor.calling.postcall

import co.renmetor.calling.callrating.CallRatingNotifier
import co.renmetor.calling.transfer.domain.usecase.TransferUseCase
import co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCase
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase
import com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCase
import com.garbeno.wrapup.router.WrapUpRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class PostCallMonitor(
    private val activeCallRepository: ActiveCallRepository,
    private val externalScope: CoroutineScope,
    private val appLog: AppLog,
    private val callRatingNotifier: CallRatingNotifier,
    private val getWrapUpInfoUseCase: GetWrapUpInfoUseCase,
    private val shouldShowWrapUpUseCase: ShouldShowWrapUpUseCase,
    private val userRepository: UserRepository,
    private val wrapUpRouter: WrapUpRouter,
    private val wrapUpTime: WrapUpTime,
) {
    /**
     * Each call to start launches a separate collector with its own shownCallIds.
     */
    fun start() {
        externalScope.launch {
            startInternal()
        }
    }

    /**
     * Takes a one-time snapshot from the first emission only and keeps calls that are active and
     * not on hold. If the flow completes without emitting, the result is an empty list.
     */
    private suspend fun getActiveCalls(): List<ActiveCall> {
        return activeCallRepository.observeActiveCalls()
            .map { activeCalls ->
                activeCalls.filter { call ->
                    call.localCallState.isActive() && call.localCallState != LocalCallState.HOLD
                }
            }
            .firstOrNull() ?: emptyList()
    }

    /**
     * A null participants list counts as not supervisor. The result is true only if one
     * participant has both the user's key and the SUPERVISOR type.
     */
    private fun isUserSupervisorOf(call: ActiveCall, userKey: String): Boolean {
        return call.participants?.any { participant ->
            participant.contactKey == userKey && participant.participantType == ParticipantType.SUPERVISOR
        } ?: false
    }

    private suspend fun onCallConnected(call: ActiveCall) {
        // The fetch starts at once in externalScope, so it runs while the call is still going. It
        // is awaited only if the call ends with the location Here.
        val deferredWrapUpInfo = externalScope.async { getWrapUpInfoUseCase.fetchWrapUpInfo(call) }
        // Stays Unknown if no hangup state arrives, so the finalize handler then skips all
        // prompts.
        var userCallLocationOnHangup: UserCallLocation = UserCallLocation.Unknown

        // The two collections run one after the other, so the FINALIZE observer subscribes only
        // after this one has taken its hangup state.
        callsFlow
            .filter { activeCall ->
                activeCall.id == call.id &&
                        (activeCall.localCallState == LocalCallState.LOCAL_HANGUP || activeCall.localCallState == LocalCallState.REMOTE_HANGUP)
            }
            // Only the first hangup state of this call is of interest.
            .take(1)
            .collect {
                // This reads the current value of a flow debounced by 5 seconds. For example, a
                // location change 2 seconds before hangup is not visible yet, and the older value
                // is used.
                val userCallLocation = userCallLocation.value
                appLog.logDebug(TAG, "Read user's call location at hangup: $userCallLocation.")

                userCallLocationOnHangup = userCallLocation ?: UserCallLocation.Unknown
            }

        // With the debounce, several FINALIZE emissions for this call within 100 ms are reduced to
        // the last one, emitted after 100 ms of quiet.
        callsFlow
            .filter { activeCall ->
                activeCall.id == call.id && activeCall.localCallState == LocalCallState.FINALIZE
            }
            // Wait 100 ms of quiet before treating the call as ended.
            .debounce(100.milliseconds)
            // Handle the end of the call only once.
            .take(1)
            .onEach { activeCall ->
                appLog.logDebug(
                    TAG,
                    "Detected end of call ${activeCall.id} (${activeCall.uuid}) with local state ${activeCall.localCallState}.",
                )
            }
            .collect { activeCall ->
                if (userCallLocationOnHangup !is UserCallLocation.Here) {
                    // Any location other than Here, including Unknown, ends handling without a
                    // wrap-up or rating prompt.
                    appLog.logInfo(
                        TAG,
                        "Call location on hangup for call ${activeCall.id} is $userCallLocationOnHangup. " +
                            "Skipping wrap-up or call rating prompts."
                    )
                    return@collect
                }

                // Suspends until the fetch started at connect time finishes. If the fetch threw,
                // await rethrows that exception here.
                val wrapUpInfo = deferredWrapUpInfo.await()
                onCallEndedHere(activeCall, wrapUpInfo)
            }
    }

    /**
     * The wrap-up timer starts before any check, so it also runs when a later check skips the
     * prompts. After that, the first check that matches returns early.
     */
    private suspend fun onCallEndedHere(activeCall: ActiveCall, wrapUpInfo: WrapUpInfo?) {
        // Start wrap up timer.
        wrapUpInfo?.maxWrapUpDuration
            ?.takeIf { it.isFinite() }
            ?.let { maxDuration ->
                wrapUpTime.start(maxDuration)
            }

        // Skip the prompts while other calls are still active.
        val activeCalls = getActiveCalls()
        // Inside this lambda, activeCallRepository is each ActiveCall from the list, not the
        // repository field.
        val otherActiveCalls = activeCalls.filter { activeCallRepository -> activeCallRepository.id != activeCall.id }
        if (otherActiveCalls.isNotEmpty()) {
            // If the remaining call is the warm transfer call, the call rating is shown once it ends.
            val warmTransferCallId = WarmTransferUseCase.warmTransferCallId
            // Only the first other call is compared. If two other calls remain and the warm call
            // is second, the else branch skips the prompts.
            if (warmTransferCallId != null && warmTransferCallId == otherActiveCalls.firstOrNull()?.id) {
                appLog.logDebug(
                    TAG,
                    "Should show call rating prompt for ${activeCall.id} after warm call $warmTransferCallId ends.",
                )

                // Replaces any rating saved earlier, so at most one deferred rating is held at a
                // time.
                deferredCallRating = DeferredCallRating(
                    callId = activeCall.id,
                    targetKey = activeCall.targetKey,
                    contactKey = activeCall.contactKey,
                )
            } else {
                appLog.logInfo(
                    TAG,
                    "Detected other active calls currently besides call ${activeCall.id}. " +
                        "Skipping wrap-up or call rating prompts.",
                )
            }
            return
        }

        if (TransferUseCase.parkedCallId == activeCall.id) {
            // Call was parked during a regular transfer.
            appLog.logInfo(
                TAG,
                "Call ${activeCall.id} was parked. Skipping wrap-up or call rating prompts.",
            )
            return
        }

        val warmTransferCallId = WarmTransferUseCase.warmTransferCallId
        // This check comes after the other-calls check, so it is reached only when the warm
        // transfer call is the last active call to end.
        if (warmTransferCallId != null && warmTransferCallId == activeCall.id) {
            // This is the warm transfer call: no prompts for it, but show the deferred
            // call rating of the original call, if there is one.

            val deferredCallRating = deferredCallRating
            if (deferredCallRating == null) {
                appLog.logWarning(
                    TAG,
                    "Unable to show call rating prompt for original call transferred via warm transfer " +
                        "call ${activeCall.id} (missing original call data).",
                )
            } else {
                // The field is cleared before notifying, so the same deferred rating is not
                // requested a second time.
                this.deferredCallRating = null

                appLog.logInfo(
                    TAG,
                    "Requesting call rating prompt for call ${deferredCallRating.callId} " +
                        "(transferred via warm transfer call ${activeCall.id}).",
                )

                callRatingNotifier.notifyShowCallRating2(
                    callId = deferredCallRating.callId,
                    contactKey = deferredCallRating.contactKey,
                    targetKey = deferredCallRating.targetKey,
                )
            }
            return
        }

        // Supervisor logic.
        val user = userRepository.observeUser().firstOrNull()
        // A null here means observeUser completed without emitting a value.
        if (user == null) {
            appLog.logWarning(
                TAG,
                "Unable to obtain user. Skipping wrap-up or call rating prompts.",
            )
            return
        }

        if (isUserSupervisorOf(activeCall, user.key)) {
            appLog.logInfo(
                TAG,
                "Current user was a supervisor of call ${activeCall.id}. Skipping wrap-up or call rating prompts.",
            )
            return
        }

        // Returns false for null wrapUpInfo, so the wrap-up branch is taken only when info is
        // present.
        val shouldShowWrapUp = shouldShowWrapUp(activeCall, wrapUpInfo)
        if (shouldShowWrapUp) {
            appLog.logInfo(TAG, "Showing post-call wrap-up for call ${activeCall.id}.")

            wrapUpRouter.showWrapUp(wrapUpInfo, activeCall.callingContact)
        } else {
            // Reached when wrap-up info is missing or the use case declines the wrap-up.
            appLog.logInfo(TAG, "Requesting call rating prompt for call ${activeCall.id}.")

            callRatingNotifier.notifyShowCallRating2(
                callId = activeCall.id,
                contactKey = activeCall.contactKey,
                targetKey = activeCall.targetKey,
            )
        }
    }

    /**
     * A null wrapUpInfo short-circuits to false without consulting the use case.
     */
    private suspend fun shouldShowWrapUp(call: ActiveCall, wrapUpInfo: WrapUpInfo?): Boolean {
        if (wrapUpInfo == null) {
            appLog.logInfo(
                TAG,
                "Got null WrapUpInfo, wrap-up will be skipped.",
            )
            return false
        }

        return shouldShowWrapUpUseCase.shouldShowWrapUp(call, wrapUpInfo)
    }

    private suspend fun startInternal() {
        appLog.logInfo(TAG, "Started to monitor active calls.")

        // Kept for the whole collection, so a call id starts onCallConnected at most once even as
        // its state changes.
        val shownCallIds = mutableListOf<Long>()

        // The collect suspends for as long as the repository flow runs. Each connected call is
        // handled in its own launched coroutine, so several calls are tracked at the same time.
        callsFlow
            .onCompletion {
                appLog.logWarning(TAG, "Stopped monitoring active calls (cause = $it).")
            }
            // Make sure only emit newly connected calls.
            .filterNot { call -> call.id in shownCallIds }
            .filter { call ->
                // Only showing wrap-up/rating once a contact is connected.
                call.localCallState.isConnected()
            }
            .onEach { activeCall -> shownCallIds.add(activeCall.id) }
            .onEach { activeCall ->
                appLog.logDebug(TAG, "Started observing connected call ${activeCall.id}.")
            }
            .collect { activeCall -> externalScope.launch { onCallConnected(activeCall) } }
    }

    /**
     * Flattens each emitted list into single calls. A new list cancels the emission of items still
     * left from the previous list. Each collect subscribes to the repository again.
     */
    private val callsFlow = activeCallRepository.observeActiveCalls()
        .flatMapLatest { activeCalls -> activeCalls.asFlow() }

    /**
     * SharingStarted.Eagerly begins collecting in externalScope when the monitor is constructed,
     * so a value is ready before the first hangup. Until the first debounced emission, the value
     * is Unknown.
     */
    private val userCallLocation = userRepository.observeUserCallLocation()
        .debounce(5.seconds)
        .stateIn(externalScope, SharingStarted.Eagerly, UserCallLocation.Unknown)

    /**
     * Information we save if we have to show call rating later.
     *
     * We need this when a child-warm transfer ends, and we have to show a delayed call rating with
     * the data of the original (parent) call.
     */
    private data class DeferredCallRating(
        val callId: Long,
        val targetKey: String,
        val contactKey: String,
    )

    /**
     * Written when an original call ends while its warm transfer call is still active, and read
     * and cleared when that warm call ends. Both happen in separately launched coroutines.
     */
    private var deferredCallRating: DeferredCallRating? = null

    companion object {
        private val TAG = PostCallMonitor::class.simpleName!!
    }
}
