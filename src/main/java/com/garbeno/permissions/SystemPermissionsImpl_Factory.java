/*
 * Supplies SystemPermissionsImpl objects by reading the Application from its provider in get() and
 * passing it to the constructor via newInstance. Each call yields a new object around the
 * application the binding provides.
 */
package com.garbeno.permissions;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemPermissionsImpl_Factory implements Factory<SystemPermissionsImpl> {
    private final Provider<Application> application;

    public SystemPermissionsImpl_Factory(Provider<Application> applicationProvider) {
        this.application = applicationProvider;
    }

    @Override
    public SystemPermissionsImpl get() {
        return newInstance(this.application.get());
    }

    /**
     * Wraps the constructor without checks; a null provider fails only when get() runs.
     */
    public static SystemPermissionsImpl_Factory create(Provider<Application> applicationProvider) {
        return new SystemPermissionsImpl_Factory(applicationProvider);
    }

    public static SystemPermissionsImpl newInstance(Application application) {
        return new SystemPermissionsImpl(application);
    }
}
