/*
 * Builds KeyCodeMapperImpl from Android Resources. The constructor and create only hold the
 * Resources provider. Each get() resolves it and passes it through newInstance to a new mapper, so
 * every call yields a separate instance.
 */
package co.renmetor.calling.components.callControls.view;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyCodeMapperImpl_Factory implements Factory<KeyCodeMapperImpl> {
    private final Provider<Resources> resourcesProvider;

    public KeyCodeMapperImpl_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public KeyCodeMapperImpl get() {
        return newInstance(resourcesProvider.get());
    }

    public static KeyCodeMapperImpl_Factory create(Provider<Resources> resourcesProvider) {
        return new KeyCodeMapperImpl_Factory(resourcesProvider);
    }

    public static KeyCodeMapperImpl newInstance(Resources resources) {
        return new KeyCodeMapperImpl(resources);
    }
}
