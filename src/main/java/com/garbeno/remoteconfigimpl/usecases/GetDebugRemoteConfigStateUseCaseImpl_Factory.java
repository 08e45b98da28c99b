/*
 * Creates GetDebugRemoteConfigStateUseCaseImpl for Dagger from a RemoteConfigDataStore provider
 * and a FirebaseRemoteConfig provider. The constructor, create() and newInstance() all take the
 * store first and the remote config second. That is the reverse of the order
 * GetRemoteConfigValueUseCaseImpl_Factory uses.
 */
package com.garbeno.remoteconfigimpl.usecases;

import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDebugRemoteConfigStateUseCaseImpl_Factory implements Factory<GetDebugRemoteConfigStateUseCaseImpl> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<RemoteConfigDataStore> storeProvider;

    public GetDebugRemoteConfigStateUseCaseImpl_Factory(Provider<RemoteConfigDataStore> provider, Provider<FirebaseRemoteConfig> provider2) {
        this.storeProvider = provider;
        this.remoteConfigProvider = provider2;
    }

    public static GetDebugRemoteConfigStateUseCaseImpl_Factory create(Provider<RemoteConfigDataStore> provider, Provider<FirebaseRemoteConfig> provider2) {
        return new GetDebugRemoteConfigStateUseCaseImpl_Factory(provider, provider2);
    }

    public static GetDebugRemoteConfigStateUseCaseImpl newInstance(RemoteConfigDataStore remoteConfigDataStore, FirebaseRemoteConfig firebaseRemoteConfig) {
        return new GetDebugRemoteConfigStateUseCaseImpl(remoteConfigDataStore, firebaseRemoteConfig);
    }

    @Override
    public GetDebugRemoteConfigStateUseCaseImpl get() {
        // Both providers are read on every call, store first, so each result is a fresh use case
        // built from whatever the providers return at that moment.
        return newInstance(this.storeProvider.get(), this.remoteConfigProvider.get());
    }
}
