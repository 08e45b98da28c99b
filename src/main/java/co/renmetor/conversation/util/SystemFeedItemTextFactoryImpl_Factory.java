/*
 * Builds SystemFeedItemTextFactoryImpl objects for Dagger from a single Android Resources
 * provider, which is resolved only when get() runs.
 */
package co.renmetor.conversation.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemFeedItemTextFactoryImpl_Factory implements Factory<SystemFeedItemTextFactoryImpl> {
    private final Provider<Resources> resourcesProvider;

    public SystemFeedItemTextFactoryImpl_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SystemFeedItemTextFactoryImpl get() {
        // Every call builds a fresh SystemFeedItemTextFactoryImpl. Only the Resources object may
        // be shared, depending on how its provider is bound.
        return newInstance(resourcesProvider.get());
    }

    public static SystemFeedItemTextFactoryImpl_Factory create(Provider<Resources> resourcesProvider) {
        return new SystemFeedItemTextFactoryImpl_Factory(resourcesProvider);
    }

    public static SystemFeedItemTextFactoryImpl newInstance(Resources resources) {
        return new SystemFeedItemTextFactoryImpl(resources);
    }
}
