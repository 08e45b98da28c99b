package com.garbeno.remoteconfigimpl.datastore;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new RemoteConfigDataStoreCreator on every get(); this factory caches nothing between
 * calls.
 */
public final class RemoteConfigDataStoreCreator_Factory implements e_2<RemoteConfigDataStoreCreator> {
    private final i_2<Application> applicationProvider;

    public RemoteConfigDataStoreCreator_Factory(i_2<Application> provider) {
        this.applicationProvider = provider;
    }

    public static RemoteConfigDataStoreCreator_Factory create(i_2<Application> provider) {
        return new RemoteConfigDataStoreCreator_Factory(provider);
    }

    /**
     * Static, so a caller that already holds an Application can build the creator without a
     * provider.
     */
    public static RemoteConfigDataStoreCreator newInstance(Application application) {
        return new RemoteConfigDataStoreCreator(application);
    }

    @Override
    public RemoteConfigDataStoreCreator get() {
        return newInstance(this.applicationProvider.get());
    }
}
