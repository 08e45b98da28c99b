/*
 * Creates GetRemoteConfigValueUseCaseImpl for Dagger, taking the FirebaseRemoteConfig provider
 * before the RemoteConfigDataStore provider in every signature.
 */
package com.garbeno.remoteconfigimpl.usecases;

import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRemoteConfigValueUseCaseImpl_Factory implements Factory<GetRemoteConfigValueUseCaseImpl> {
    /**
     * These fields use javax.inject.Provider, not the dagger.internal.Provider imported by the
     * sibling factories, so create() accepts any standard JSR-330 provider.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<RemoteConfigDataStore> storeProvider;

    public GetRemoteConfigValueUseCaseImpl_Factory(Provider<FirebaseRemoteConfig> provider, Provider<RemoteConfigDataStore> provider2) {
        this.remoteConfigProvider = provider;
        this.storeProvider = provider2;
    }

    public static GetRemoteConfigValueUseCaseImpl_Factory create(Provider<FirebaseRemoteConfig> provider, Provider<RemoteConfigDataStore> provider2) {
        return new GetRemoteConfigValueUseCaseImpl_Factory(provider, provider2);
    }

    public static GetRemoteConfigValueUseCaseImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig, RemoteConfigDataStore remoteConfigDataStore) {
        // Passes its arguments straight to the constructor in the same order, without touching any
        // provider.
        return new GetRemoteConfigValueUseCaseImpl(firebaseRemoteConfig, remoteConfigDataStore);
    }

    @Override
    public GetRemoteConfigValueUseCaseImpl get() {
        // Each call reads both providers, remote config first, and builds a new use case.
        return newInstance(this.remoteConfigProvider.get(), this.storeProvider.get());
    }
}
