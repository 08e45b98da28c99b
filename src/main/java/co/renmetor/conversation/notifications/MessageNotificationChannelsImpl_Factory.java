/*
 * Builds MessageNotificationChannelsImpl objects from five dependencies: a log, an Android
 * Context, a CoroutineScope, a DialpadNotificationChannelFactory and the system
 * NotificationManager. create stores the five providers, and each get resolves them all and passes
 * the values to newInstance, which calls the constructor. Because newInstance is static, code
 * holding resolved values can build the object without this factory.
 */
package co.renmetor.conversation.notifications;

import kotlinx.coroutines.CoroutineScope;

import android.app.NotificationManager;
import android.content.Context;

import co.renmetor.notifications.models.DialpadNotificationChannelFactory;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageNotificationChannelsImpl_Factory implements Factory<MessageNotificationChannelsImpl> {
    private final Provider<AppLog> logProvider;

    private final Provider<Context> contextProvider;

    /**
     * Holds a Provider of CoroutineScope; its value reaches the constructor as the externalScope
     * argument.
     */
    private final Provider<CoroutineScope> channelConfigProvider;

    private final Provider<DialpadNotificationChannelFactory> channelFactoryProvider;

    /**
     * Resolved last in get, so it is requested only after the other four providers have returned.
     */
    private final Provider<NotificationManager> managerProvider;

    public MessageNotificationChannelsImpl_Factory(
            Provider<AppLog> logProvider,
            Provider<Context> contextProvider,
            Provider<CoroutineScope> channelConfigProvider,
            Provider<DialpadNotificationChannelFactory> channelFactoryProvider,
            Provider<NotificationManager> managerProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
        this.channelConfigProvider = channelConfigProvider;
        this.channelFactoryProvider = channelFactoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Five provider reads happen per call, so the cost and any side effects of those providers
     * repeat for every new MessageNotificationChannelsImpl.
     */
    @Override
    public MessageNotificationChannelsImpl get() {
        // Argument order must match newInstance: log, context, the CoroutineScope value, channel factory,
        // notification manager.
        return newInstance(
                logProvider.get(),
                contextProvider.get(),
                channelConfigProvider.get(),
                channelFactoryProvider.get(),
                managerProvider.get());
    }

    /**
     * Keeps the providers unresolved; nothing is read until get is called.
     */
    public static MessageNotificationChannelsImpl_Factory create(
            Provider<AppLog> logProvider,
            Provider<Context> contextProvider,
            Provider<CoroutineScope> channelConfigProvider,
            Provider<DialpadNotificationChannelFactory> channelFactoryProvider,
            Provider<NotificationManager> managerProvider) {
        return new MessageNotificationChannelsImpl_Factory(
                logProvider,
                contextProvider,
                channelConfigProvider,
                channelFactoryProvider,
                managerProvider);
    }

    /**
     * Parameters arrive already resolved; the scope comes from outside rather than being created
     * here.
     */
    public static MessageNotificationChannelsImpl newInstance(
            AppLog log,
            Context context,
            CoroutineScope externalScope,
            DialpadNotificationChannelFactory channelFactory,
            NotificationManager manager) {
        return new MessageNotificationChannelsImpl(
                log, context, externalScope, channelFactory, manager);
    }
}
