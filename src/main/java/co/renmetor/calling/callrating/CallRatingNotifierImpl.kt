/*
 * Keeps the latest call rating request in a StateFlow for the UI to observe. notifyShowCallRating
 * reads the current user once. If that user has call ratings disabled or the experiment use case
 * reports enabled, it logs and returns early. Otherwise it publishes a new EventWrapper holding
 * the call id and keys. stop resets the flow to null, so observers then see no pending request.
 */
package co.renmetor.calling.callrating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog

/**
 * Implementation of the CallRatingNotifier interface that keeps the latest call rating request in
 * a StateFlow until it is cleared by [stop].
 */
class CallRatingNotifierImpl(
    private val appLog: AppLog,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val userRepository: UserRepository
) : CallRatingNotifier {
    /**
     * Starts as null, meaning no rating screen is pending until notifyShowCallRating publishes
     * one.
     */
    private val mutableEvents = MutableStateFlow<EventWrapper<CallRatingData>?>(null)
    override val events: Flow<EventWrapper<CallRatingData>?> = mutableEvents.asStateFlow()

    override suspend fun notifyShowCallRating(callId: Long, contactKey: String, targetKey: String) {
        val user = userRepository.observeUser().first()
        // A null user does not block the rating, so only the experiment check can stop it in that
        // case.
        if ((user != null && user.isCallRatingDisabled) || isTractorSupplyExperimentEnabled.isEnabled()) {
            appLog.logInfo(
                TAG,
                "Call ratings are disabled for user ${user?.key}"
            )
            return
        }
        appLog.logDebug(
            TAG,
            "notifyShowCallRating() callId=$callId, contactKey=$contactKey, targetKey=$targetKey"
        )
        mutableEvents.value = EventWrapper(CallRatingData(callId, contactKey, targetKey))
    }

    override fun stop() {
        mutableEvents.value = null
    }

    companion object {
        private val TAG = CallRatingNotifierImpl::class.java.simpleName
    }
}
