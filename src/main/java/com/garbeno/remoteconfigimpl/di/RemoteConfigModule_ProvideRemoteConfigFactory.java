package com.garbeno.remoteconfigimpl.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rf.e_2;
import rf.h_2;

public final class RemoteConfigModule_ProvideRemoteConfigFactory implements e_2<FirebaseRemoteConfig> {
    /**
     * Always returns the one shared instance; the factory has no fields, so one object serves
     * every caller.
     */
    public static RemoteConfigModule_ProvideRemoteConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseRemoteConfig provideRemoteConfig() {
        return h_2.e(RemoteConfigModule.INSTANCE.provideRemoteConfig());
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideRemoteConfig();
    }

    /**
     * The holder defers building INSTANCE until create() first runs, and class initialization
     * happens once even under concurrent first calls.
     */
    private static final class InstanceHolder {
        static final RemoteConfigModule_ProvideRemoteConfigFactory INSTANCE = new RemoteConfigModule_ProvideRemoteConfigFactory();
    }
}
