package co.renmetor.conversation.notifications;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Resources is taken from its provider at each get(), not when this factory is built.
 */
public final class ChannelEventTextFactoryImpl_Factory implements e_2<ChannelEventTextFactoryImpl> {
    private final i_2<Resources> resourcesProvider;

    public ChannelEventTextFactoryImpl_Factory(i_2<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ChannelEventTextFactoryImpl get() {
        return newInstance(resourcesProvider.get());
    }

    /**
     * Returns a new factory on every call, wrapping the given provider.
     */
    public static ChannelEventTextFactoryImpl_Factory create(i_2<Resources> resourcesProvider) {
        return new ChannelEventTextFactoryImpl_Factory(resourcesProvider);
    }

    public static ChannelEventTextFactoryImpl newInstance(Resources resources) {
        return new ChannelEventTextFactoryImpl(resources);
    }
}
