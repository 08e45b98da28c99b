package co.renmetor.conversation.util;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Builds SystemFeedItemTextFactoryImpl from a Resources provider. The provider is resolved again
 * on every get() call, and this class keeps no instance.
 */
public final class SystemFeedItemTextFactoryImpl_Factory implements e_2<SystemFeedItemTextFactoryImpl> {
    private final i_2<Resources> resourcesProvider;

    public SystemFeedItemTextFactoryImpl_Factory(i_2<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SystemFeedItemTextFactoryImpl get() {
        return newInstance(resourcesProvider.get());
    }

    public static SystemFeedItemTextFactoryImpl_Factory create(i_2<Resources> resourcesProvider) {
        return new SystemFeedItemTextFactoryImpl_Factory(resourcesProvider);
    }

    /**
     * Resources is passed through without a null check.
     */
    public static SystemFeedItemTextFactoryImpl newInstance(Resources resources) {
        return new SystemFeedItemTextFactoryImpl(resources);
    }
}
