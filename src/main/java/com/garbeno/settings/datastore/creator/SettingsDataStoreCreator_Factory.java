/*
 * Creates SettingsDataStoreCreator objects from an Application provider. The provider is kept in
 * applicationProvider and is only read when get() runs; newInstance then passes the Application
 * straight to the constructor.
 */
package com.garbeno.settings.datastore.creator;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDataStoreCreator_Factory implements Factory<SettingsDataStoreCreator> {
    private final Provider<Application> applicationProvider;

    public SettingsDataStoreCreator_Factory(Provider<Application> application) {
        this.applicationProvider = application;
    }

    public static SettingsDataStoreCreator_Factory create(Provider<Application> application) {
        return new SettingsDataStoreCreator_Factory(application);
    }

    public static SettingsDataStoreCreator newInstance(Application application) {
        return new SettingsDataStoreCreator(application);
    }

    @Override
    public SettingsDataStoreCreator get() {
        // Each get() call yields a new SettingsDataStoreCreator, because this factory holds no
        // cached instance.
        return newInstance(applicationProvider.get());
    }
}
