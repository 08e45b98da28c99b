package co.renmetor.conversation.notifications;

import Li.M_2;

import android.app.NotificationManager;
import android.content.Context;

import co.renmetor.notifications.models.DialpadNotificationChannelFactory;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds five providers and resolves all of them on every get(), in field order, producing a new
 * MessageNotificationChannelsImpl each time.
 */
public final class MessageNotificationChannelsImpl_Factory implements e_2<MessageNotificationChannelsImpl> {
    private final i_2<AppLog> logProvider;

    private final i_2<Context> contextProvider;

    private final i_2<M_2> channelConfigProvider;

    private final i_2<DialpadNotificationChannelFactory> channelFactoryProvider;

    private final i_2<NotificationManager> managerProvider;

    public MessageNotificationChannelsImpl_Factory(
            i_2<AppLog> logProvider,
            i_2<Context> contextProvider,
            i_2<M_2> channelConfigProvider,
            i_2<DialpadNotificationChannelFactory> channelFactoryProvider,
            i_2<NotificationManager> managerProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
        this.channelConfigProvider = channelConfigProvider;
        this.channelFactoryProvider = channelFactoryProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public MessageNotificationChannelsImpl get() {
        // Argument order must match newInstance: log, context, the M_2 value, channel factory,
        // notification manager.
        return newInstance(
                logProvider.get(),
                contextProvider.get(),
                channelConfigProvider.get(),
                channelFactoryProvider.get(),
                managerProvider.get());
    }

    public static MessageNotificationChannelsImpl_Factory create(
            i_2<AppLog> logProvider,
            i_2<Context> contextProvider,
            i_2<M_2> channelConfigProvider,
            i_2<DialpadNotificationChannelFactory> channelFactoryProvider,
            i_2<NotificationManager> managerProvider) {
        return new MessageNotificationChannelsImpl_Factory(
                logProvider,
                contextProvider,
                channelConfigProvider,
                channelFactoryProvider,
                managerProvider);
    }

    /**
     * The value drawn from channelConfigProvider arrives here as externalScope. The names differ,
     * but it is the same third slot, passed straight through to the constructor.
     */
    public static MessageNotificationChannelsImpl newInstance(
            AppLog log,
            Context context,
            M_2 externalScope,
            DialpadNotificationChannelFactory channelFactory,
            NotificationManager manager) {
        return new MessageNotificationChannelsImpl(
                log, context, externalScope, channelFactory, manager);
    }
}
