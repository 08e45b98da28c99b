/*
 * Maps calling interfaces for notifications, push data, phone state and call timing to their
 * implementations. Each @Binds method makes Dagger satisfy a request for its return type with its
 * parameter type, so the implementation must be injectable and a subtype of the return type, or
 * compilation fails. Methods marked @AppScope cache their result for the life of the @AppScope
 * component; the rest add no caching and resolve through the implementation's own binding on every
 * request.
 */
package co.renmetor.calling.di

import co.renmetor.calling.CallChronometer
import co.renmetor.calling.CallChronometerImpl
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.CallDurationFormatterImpl
import co.renmetor.calling.data.CallingPushDataHandlerImpl
import co.renmetor.calling.domain.repository.CallDataSourceSync
import co.renmetor.calling.domain.repository.CallDataSourceSyncImpl
import co.renmetor.calling.notifications.models.CallingIntentHandlerImpl
import co.renmetor.calling.notifications.models.CallingIntentsHandler
import co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializer
import co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializerImpl
import co.renmetor.calling.notifications.service.CallingForegroundNotificationProvider
import co.renmetor.calling.notifications.service.RingerProvider
import co.renmetor.calling.notifications.service.RingerProviderImpl
import co.renmetor.calling.notifications.view.CallingNotificationActionHandler
import co.renmetor.calling.notifications.view.CallingNotificationActionHandlerImpl
import co.renmetor.calling.notifications.view.CallingNotificationsActions
import co.renmetor.calling.notifications.view.CallingNotificationsActionsImpl
import co.renmetor.calling.notifications.view.NotificationResolver
import co.renmetor.calling.notifications.view.NotificationResolverImpl
import co.renmetor.calling.receiver.PhoneStateProvider
import co.renmetor.calling.receiver.PhoneStateProviderImpl
import co.renmetor.calling.rtc.CallQualityProviderImpl
import co.renmetor.calling.service.PusherCallPayloadProcessorImpl
import co.renmetor.calling.service.PusherConnectedEndPointProcessorImpl
import co.renmetor.core.data.PushCallDataHandler
import co.renmetor.core.data.pusher.PusherCallPayloadProcessor
import co.renmetor.core.data.pusher.PusherConnectedEndPointProcessor
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.CallQualityProvider
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    @Binds
    fun bindsPhoneStateProvider(
        phoneStateProviderImpl: PhoneStateProviderImpl
    ): PhoneStateProvider

    @Binds
    fun bindsCallChronometer(
        chronometer: CallChronometerImpl
    ): CallChronometer

    @Binds
    fun bindsCallDurationFormatter(
        formatter: CallDurationFormatterImpl
    ): CallDurationFormatter

    @Binds
    fun bindsRingerProvider(
        ringerProvider: RingerProviderImpl
    ): RingerProvider

    @Binds
    fun bindsCallingNotificationsActions(
        callingNotificationsActions: CallingNotificationsActionsImpl
    ): CallingNotificationsActions

    @Binds
    fun bindsCallingNotificationActionHandler(
        callingNotificationActionHandler: CallingNotificationActionHandlerImpl
    ): CallingNotificationActionHandler

    @AppScope
    @Binds
    fun bindsNotificationForegroundInitializer(
        notificationForegroundInitializerImpl: CallingForegroundNotificationInitializerImpl
    ): CallingForegroundNotificationInitializer

    @Binds
    fun bindsNotificationForegroundProvider(
        notificationForegroundNotificationProvider: CallingForegroundNotificationInitializerImpl
    ): CallingForegroundNotificationProvider

    @Binds
    fun bindsCallingIntentHandler(
        callingIntentHandlerImpl: CallingIntentHandlerImpl
    ): CallingIntentsHandler

    /**
     * Code that requests the core PushCallDataHandler type gets this calling implementation
     * whenever this module is installed.
     */
    @Binds
    fun bindsPushCallDataHandler(
        pushCallDataHandlerImpl: CallingPushDataHandlerImpl
    ): PushCallDataHandler

    @Binds
    fun bindsCallDataSourceSync(
        callDataSourceSync: CallDataSourceSyncImpl
    ): CallDataSourceSync

    @Binds
    fun bindsNotificationItemResolver(
        notificationResolverImpl: NotificationResolverImpl
    ): NotificationResolver

    /**
     * Both pusher processors are scoped, so every consumer in the component shares one processor
     * object per interface, along with any state that object holds.
     */
    @AppScope
    @Binds
    fun bindsPusherCallProcessor(
        processor: PusherCallPayloadProcessorImpl
    ): PusherCallPayloadProcessor

    @AppScope
    @Binds
    fun bindsPusherConnectedEndpointProcessor(
        processor: PusherConnectedEndPointProcessorImpl
    ): PusherConnectedEndPointProcessor

    /**
     * Unscoped, so this binding adds no caching of its own.
     */
    @Binds
    fun bindsCallQualityProvider(
        binds: CallQualityProviderImpl
    ): CallQualityProvider
}
