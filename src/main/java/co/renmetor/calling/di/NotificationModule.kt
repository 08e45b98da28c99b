/*
 * Builds the calling notification manager and the lifecycle-observing call use case from the
 * dependencies it is given. The use case takes the notification manager as an input, so
 * createCallingNotificationManager has to produce it before
 * createObserveAppLifeCycleForCallUseCase is called. Nothing is cached here, so each call
 * constructs a new object and callers that want one shared instance must hold on to it themselves.
 */
package co.renmetor.calling.di

import android.app.Application
import android.app.NotificationManager
import androidx.lifecycle.ProcessLifecycleOwner
import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCase
import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCaseImpl
import co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializer
import co.renmetor.calling.notifications.view.CallingNotificationActionHandler
import co.renmetor.calling.notifications.view.CallingNotificationGetter
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class NotificationModule {

    /**
     * Every parameter is passed by name, and several get a different name
     * (callingNotificationActionHandler becomes actionHandler, externalScope becomes scope).
     * Because of this, the parameter order here does not need to match the constructor's order,
     * and settingsProvider and userRepository are already swapped.
     */
    fun createCallingNotificationManager(
        appLog: AppLog,
        appLifecycle: AppLifecycle,
        activeCallRepository: ActiveCallRepository,
        callingAnalytics: CallingAnalytics,
        callingNotificationActionHandler: CallingNotificationActionHandler,
        callingNotificationGetter: CallingNotificationGetter,
        callingPermissionsManager: CallingPermissionsManager,
        callingForegroundNotificationInitializer: CallingForegroundNotificationInitializer,
        externalScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        legConnectionManager: SwitchRTCLegConnectionManager,
        notificationManager: NotificationManager,
        userRepository: UserRepository,
        settingsProvider: SettingsProvider

    ): CallingNotificationManager {
        return CallingNotificationManager(
            appLog = appLog,
            appLifecycle = appLifecycle,
            activeCallRepository = activeCallRepository,
            callingAnalytics = callingAnalytics,
            actionHandler = callingNotificationActionHandler,
            notificationGetter = callingNotificationGetter,
            permissionsManager = callingPermissionsManager,
            callingForegroundNotificationInitializer = callingForegroundNotificationInitializer,
            scope = externalScope,
            ioDispatcher = ioDispatcher,
            legConnectionManager = legConnectionManager,
            notificationManager = notificationManager,
            settingsProvider = settingsProvider,
            userRepository = userRepository
        )
    }

    /**
     * Needs the CallingNotificationManager built by createCallingNotificationManager, since the
     * use case works with that manager rather than creating its own.
     */
    fun createObserveAppLifeCycleForCallUseCase(
        application: Application,
        appLog: AppLog,
        notificationManager: NotificationManager,
        legConnectionManager: SwitchRTCLegConnectionManager,
        toastManager: ToastManager,
        ioDispatcher: CoroutineDispatcher,
        externalScope: CoroutineScope,
        callingNotificationManager: CallingNotificationManager
    ): ObserveAppLifeCycleForCallUseCase {
        // Arguments are positional, so their order must match the
        // ObserveAppLifeCycleForCallUseCaseImpl constructor, not this function's parameter list.
        // ProcessLifecycleOwner.get() supplies the lifecycle of the whole app process instead of a
        // lifecycle owner passed in by the caller.
        return ObserveAppLifeCycleForCallUseCaseImpl(
            application,
            appLog,
            ProcessLifecycleOwner.get(),
            externalScope,
            ioDispatcher,
            legConnectionManager,
            notificationManager,
            toastManager,
            callingNotificationManager
        )
    }
}
