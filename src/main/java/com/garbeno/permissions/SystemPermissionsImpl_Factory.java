package com.garbeno.permissions;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Each get() creates a new SystemPermissionsImpl from the Application fetched at that moment. This
 * class holds only the source.
 */
public final class SystemPermissionsImpl_Factory implements e_2<SystemPermissionsImpl> {
    private final i_2<Application> application;

    public SystemPermissionsImpl_Factory(i_2<Application> applicationProvider) {
        this.application = applicationProvider;
    }

    @Override
    public SystemPermissionsImpl get() {
        return newInstance(this.application.get());
    }

    public static SystemPermissionsImpl_Factory create(i_2<Application> applicationProvider) {
        return new SystemPermissionsImpl_Factory(applicationProvider);
    }

    public static SystemPermissionsImpl newInstance(Application application) {
        return new SystemPermissionsImpl(application);
    }
}
