package com.garbeno.permissions;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new ConfirmationConfigFactory on each get(), passing the Resources fetched at that
 * moment. No instance is kept here.
 */
public final class ConfirmationConfigFactory_Factory implements e_2<ConfirmationConfigFactory> {
    private final i_2<Resources> resources;

    public ConfirmationConfigFactory_Factory(i_2<Resources> resourcesProvider) {
        this.resources = resourcesProvider;
    }

    @Override
    public ConfirmationConfigFactory get() {
        return newInstance(this.resources.get());
    }

    public static ConfirmationConfigFactory_Factory create(i_2<Resources> resourcesProvider) {
        return new ConfirmationConfigFactory_Factory(resourcesProvider);
    }

    public static ConfirmationConfigFactory newInstance(Resources resources) {
        return new ConfirmationConfigFactory(resources);
    }
}
