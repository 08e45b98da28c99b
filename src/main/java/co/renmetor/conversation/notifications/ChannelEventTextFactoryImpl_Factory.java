/*
 * Produces ChannelEventTextFactoryImpl objects that receive Android Resources from a provider
 * resolved on each get call.
 */
package co.renmetor.conversation.notifications;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelEventTextFactoryImpl_Factory implements Factory<ChannelEventTextFactoryImpl> {
    private final Provider<Resources> resourcesProvider;

    public ChannelEventTextFactoryImpl_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ChannelEventTextFactoryImpl get() {
        // The provider is read again every time, so each new ChannelEventTextFactoryImpl gets
        // whatever Resources the provider currently returns.
        return newInstance(resourcesProvider.get());
    }

    public static ChannelEventTextFactoryImpl_Factory create(Provider<Resources> resourcesProvider) {
        return new ChannelEventTextFactoryImpl_Factory(resourcesProvider);
    }

    /**
     * Direct construction path that get also uses.
     */
    public static ChannelEventTextFactoryImpl newInstance(Resources resources) {
        return new ChannelEventTextFactoryImpl(resources);
    }
}
