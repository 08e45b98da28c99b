/*
 * Exposes the FirebaseRemoteConfig from RemoteConfigModule.INSTANCE as a stateless Dagger factory.
 */
package com.garbeno.remoteconfigimpl.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    public static RemoteConfigModule_ProvideRemoteConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseRemoteConfig provideRemoteConfig() {
        // checkNotNullFromProvides throws if the module returns null, instead of passing the null
        // on.
        return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfig());
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideRemoteConfig();
    }

    private static final class InstanceHolder {
        /**
         * The JVM initializes this holder on the first create() call, once and thread-safely, so
         * every caller shares this one factory.
         */
        static final RemoteConfigModule_ProvideRemoteConfigFactory INSTANCE = new RemoteConfigModule_ProvideRemoteConfigFactory();
    }
}
