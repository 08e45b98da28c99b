/*
 * Creates ChannelEventActionToNotificationMapper objects from a ChannelEventTextFactory and an
 * Android Context supplied through providers. create stores the two providers, get resolves them
 * on every call, and newInstance forwards the values to the mapper constructor.
 */
package co.renmetor.conversation.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelEventActionToNotificationMapper_Factory implements Factory<ChannelEventActionToNotificationMapper> {
    private final Provider<ChannelEventTextFactory> factoryProvider;

    private final Provider<Context> contextProvider;

    public ChannelEventActionToNotificationMapper_Factory(
            Provider<ChannelEventTextFactory> factoryProvider, Provider<Context> contextProvider) {
        this.factoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChannelEventActionToNotificationMapper get() {
        // The text factory is resolved before the context, matching the constructor's parameter
        // order; every call returns a new mapper.
        return newInstance(factoryProvider.get(), contextProvider.get());
    }

    public static ChannelEventActionToNotificationMapper_Factory create(
            Provider<ChannelEventTextFactory> factoryProvider, Provider<Context> contextProvider) {
        return new ChannelEventActionToNotificationMapper_Factory(factoryProvider, contextProvider);
    }

    /**
     * Accepts already-resolved dependencies, so it can be used without any Provider wrapping.
     */
    public static ChannelEventActionToNotificationMapper newInstance(ChannelEventTextFactory factory,
                                                                     Context context) {
        return new ChannelEventActionToNotificationMapper(factory, context);
    }
}
