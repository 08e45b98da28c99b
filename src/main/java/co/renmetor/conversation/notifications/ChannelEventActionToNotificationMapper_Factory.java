package co.renmetor.conversation.notifications;

import android.content.Context;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ChannelEventActionToNotificationMapper with a text factory and a Context, both read
 * from their providers at get() time.
 */
public final class ChannelEventActionToNotificationMapper_Factory implements e_2<ChannelEventActionToNotificationMapper> {
    private final i_2<ChannelEventTextFactory> factoryProvider;

    private final i_2<Context> contextProvider;

    public ChannelEventActionToNotificationMapper_Factory(
            i_2<ChannelEventTextFactory> factoryProvider, i_2<Context> contextProvider) {
        this.factoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached: two calls give two mappers, each built from what the providers return at
     * that moment.
     */
    @Override
    public ChannelEventActionToNotificationMapper get() {
        return newInstance(factoryProvider.get(), contextProvider.get());
    }

    public static ChannelEventActionToNotificationMapper_Factory create(
            i_2<ChannelEventTextFactory> factoryProvider, i_2<Context> contextProvider) {
        return new ChannelEventActionToNotificationMapper_Factory(factoryProvider, contextProvider);
    }

    /**
     * Direct path for callers already holding both values.
     */
    public static ChannelEventActionToNotificationMapper newInstance(ChannelEventTextFactory factory,
                                                                     Context context) {
        return new ChannelEventActionToNotificationMapper(factory, context);
    }
}
