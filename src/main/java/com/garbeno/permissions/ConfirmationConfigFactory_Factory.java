/*
 * Supplies ConfirmationConfigFactory objects for Dagger. get() reads Resources from its provider
 * and passes it to the ConfirmationConfigFactory constructor through newInstance, so every get()
 * returns a new object.
 */
package com.garbeno.permissions;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmationConfigFactory_Factory implements Factory<ConfirmationConfigFactory> {
    private final Provider<Resources> resources;

    public ConfirmationConfigFactory_Factory(Provider<Resources> resourcesProvider) {
        this.resources = resourcesProvider;
    }

    @Override
    public ConfirmationConfigFactory get() {
        return newInstance(this.resources.get());
    }

    /**
     * Only wraps the constructor; a null provider surfaces when get() runs.
     */
    public static ConfirmationConfigFactory_Factory create(Provider<Resources> resourcesProvider) {
        return new ConfirmationConfigFactory_Factory(resourcesProvider);
    }

    public static ConfirmationConfigFactory newInstance(Resources resources) {
        return new ConfirmationConfigFactory(resources);
    }
}
