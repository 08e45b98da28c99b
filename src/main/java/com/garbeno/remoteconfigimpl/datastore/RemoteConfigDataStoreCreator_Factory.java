/*
 * Builds RemoteConfigDataStoreCreator instances for Dagger from a single Application provider;
 * get() reads that provider and passes its value to newInstance(), which calls the constructor
 * directly.
 */
package com.garbeno.remoteconfigimpl.datastore;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigDataStoreCreator_Factory implements Factory<RemoteConfigDataStoreCreator> {
    private final Provider<Application> applicationProvider;

    public RemoteConfigDataStoreCreator_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static RemoteConfigDataStoreCreator_Factory create(Provider<Application> provider) {
        return new RemoteConfigDataStoreCreator_Factory(provider);
    }

    public static RemoteConfigDataStoreCreator newInstance(Application application) {
        return new RemoteConfigDataStoreCreator(application);
    }

    @Override
    public RemoteConfigDataStoreCreator get() {
        // Each call reads the provider again and constructs a new creator, so this factory caches
        // nothing.
        return newInstance(this.applicationProvider.get());
    }
}
