/*
 * Once per app-scoped instance, hands the place-call use case and the active call repository to
 * PhoneActivityRouter. It then forces creation of several lazily injected calling managers.
 * Dependencies arrive as dagger.Lazy, so nothing is built until init runs.
 */
package co.renmetor.di

import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase
import co.renmetor.calling.notifications.view.CallingNotificationManager
import co.renmetor.calling.receiver.PhoneStateManager
import co.renmetor.calling.rtc.RtcManager
import co.renmetor.calling.telecom.CallConnectionManager
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.rtc.PhoneActivityRouter

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Initializes the objects used by the new calling flow.
 */
@AppScope
class InitializeNewActiveCall @Inject constructor(
    private val callRepository: dagger.Lazy<ActiveCallRepository>,
    private val callUseCase: dagger.Lazy<PlaceCallUseCase>,
    private val callConnectionManager: dagger.Lazy<CallConnectionManager>,
    private val phoneStateManager: dagger.Lazy<PhoneStateManager>,
    private val rtcManager: dagger.Lazy<RtcManager>,
    private val callingNotificationManager: dagger.Lazy<CallingNotificationManager>
) {

    /**
     * Nothing resets this flag, so every init after the first returns at once.
     */
    private val isInitialized = AtomicBoolean(false)

    fun init() {
        // getAndSet is atomic, so if two callers race, only one runs the body.
        if (isInitialized.getAndSet(true)) {
            return
        }

        // get() on a dagger.Lazy builds the object on first call and returns that same instance on
        // every later call.
        PhoneActivityRouter.setPlaceOutgoingCallUseCase(callUseCase.get())
        PhoneActivityRouter.setCallRepo(callRepository.get())

        // Eagerly create the lazily injected managers
        callConnectionManager.get()
        phoneStateManager.get()
        rtcManager.get()
        callConnectionManager.get()
        callingNotificationManager.get()
    }
}
