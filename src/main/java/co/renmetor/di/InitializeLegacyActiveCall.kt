/*
 * Sets up the calling singletons once per app-scoped instance: RingerService, PhoneDelegate,
 * CallObserverDelegate, Audio and NotificationSounds. After that, every init call registers the
 * two delegates with Phone. A flag guards the one-time part, so repeated init calls only repeat
 * the Phone registration. tearDown releases Phone and CallManager but leaves the one-time setup in
 * place.
 */
package co.renmetor.di

import android.content.Context

import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.domain.usecase.CallDisconnectedSendLogs
import co.renmetor.events.AudioDeviceEvent
import co.renmetor.network.Api
import co.renmetor.notifications.calls.NotificationSounds
import co.renmetor.notifications.calls.RingerService
import co.renmetor.rtc.CallObserverDelegate
import co.renmetor.rtc.PhoneDelegate
import co.renmetor.usecase.GetActiveCallsUseCase
import co.renmetor.util.LoginUtil

import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.rtc.CallManager
import com.garbeno.rtc.CallObserver
import com.garbeno.rtc.Phone
import com.garbeno.rtc.audio.Audio

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

/**
 * This will initialize [RingerService] and [Phone] objects which are used in
 * the legacy code to handle the calls.
 */
@AppScope
class InitializeLegacyActiveCall @Inject constructor(
    @AppCoroutineScope
    private val externalCoroutineScope: CoroutineScope,
    private val getActiveCallsUseCase: GetActiveCallsUseCase,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
    private val callDisconnectedSendLogs: CallDisconnectedSendLogs,
    @IODispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Set to true by the first init and never reset, even by tearDown, so an init after tearDown
     * only calls Phone.initialize again.
     */
    private val isInitialized = AtomicBoolean(false)

    fun init(context: Context, loginUtil: LoginUtil) {
        // getAndSet reads and sets the flag as one atomic step, so only the caller that sees false
        // runs the setup.
        if (!isInitialized.getAndSet(true)) {
            RingerService.initialize(context)
            initPhone(context, loginUtil, callDisconnectedSendLogs)
        }
        // Runs on every call. On the first call it comes after initPhone, so the delegates have
        // already been initialized when their instances are read here. Each cast to Phone's
        // delegate interface throws if the instance does not implement it.
        Phone.initialize(
            PhoneDelegate.instance as Phone.Delegate,
            CallObserverDelegate.instance as CallObserver.Delegate
        )
    }

    /**
     * Resets only Phone and CallManager. It does not touch RingerService, Audio, the delegates or
     * the isInitialized flag.
     */
    fun tearDown() {
        Phone.tearDown()
        CallManager.tearDown()
    }

    /**
     * The callDisconnectedSendLogs argument is the same instance as the constructor field, because
     * init passes that field.
     */
    private fun initPhone(
        context: Context,
        loginUtil: LoginUtil,
        callDisconnectedSendLogs: CallDisconnectedSendLogs
    ) {
        // PhoneDelegate receives the app coroutine scope and IO dispatcher for its background
        // work, along with Api.serializer and the connectivity manager.
        PhoneDelegate.initialize(
            context,
            externalCoroutineScope,
            loginUtil,
            getActiveCallsUseCase,
            Api.serializer,
            dialpadConnectivityManager,
            ioDispatcher
        )
        // CallObserverDelegate gets the same scope, dispatcher, login util and active calls use
        // case, plus the log-sending use case for disconnected calls.
        CallObserverDelegate.initialize(
            context,
            externalCoroutineScope,
            ioDispatcher,
            loginUtil,
            getActiveCallsUseCase,
            callDisconnectedSendLogs,
            dialpadConnectivityManager
        )

        // Each audio device selection from Audio is posted to the default EventBus as an
        // AudioDeviceEvent carrying the Int device value, for any subscriber to handle.
        Audio.initialize(
            context,
            object : Audio.Delegate {
                override fun audioDeviceSelected(audioDevice: Int) {
                    EventBus.getDefault().post(AudioDeviceEvent(audioDevice))
                }
            }
        )
        // Notification sounds are set up last, after the phone and audio singletons.
        NotificationSounds.init(context)
    }
}
