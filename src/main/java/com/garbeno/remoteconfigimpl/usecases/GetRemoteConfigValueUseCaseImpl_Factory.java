package com.garbeno.remoteconfigimpl.usecases;

import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new GetRemoteConfigValueUseCaseImpl; nothing is cached.
 */
public final class GetRemoteConfigValueUseCaseImpl_Factory implements e_2<GetRemoteConfigValueUseCaseImpl> {
    private final i_2<FirebaseRemoteConfig> remoteConfigProvider;
    private final i_2<RemoteConfigDataStore> storeProvider;

    /**
     * Remote config first, store second; the generic types differ, so passing them swapped does
     * not compile.
     */
    public GetRemoteConfigValueUseCaseImpl_Factory(i_2<FirebaseRemoteConfig> provider, i_2<RemoteConfigDataStore> provider2) {
        this.remoteConfigProvider = provider;
        this.storeProvider = provider2;
    }

    public static GetRemoteConfigValueUseCaseImpl_Factory create(i_2<FirebaseRemoteConfig> provider, i_2<RemoteConfigDataStore> provider2) {
        return new GetRemoteConfigValueUseCaseImpl_Factory(provider, provider2);
    }

    public static GetRemoteConfigValueUseCaseImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig, RemoteConfigDataStore remoteConfigDataStore) {
        return new GetRemoteConfigValueUseCaseImpl(firebaseRemoteConfig, remoteConfigDataStore);
    }

    @Override
    public GetRemoteConfigValueUseCaseImpl get() {
        // Arguments are evaluated left to right: remote config, then store.
        return newInstance(this.remoteConfigProvider.get(), this.storeProvider.get());
    }
}
