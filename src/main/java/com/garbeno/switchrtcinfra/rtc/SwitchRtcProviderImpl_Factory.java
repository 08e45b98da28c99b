/*
 * Creates SwitchRtcProviderImpl objects from the Application that the stored provider returns,
 * resolving it on each get call and passing it to the constructor through newInstance.
 */
package com.garbeno.switchrtcinfra.rtc;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

public final class SwitchRtcProviderImpl_Factory implements Factory<SwitchRtcProviderImpl> {
    private final Provider<Application> applicationProvider;

    public SwitchRtcProviderImpl_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SwitchRtcProviderImpl_Factory create(Provider<Application> applicationProvider) {
        return new SwitchRtcProviderImpl_Factory(applicationProvider);
    }

    public static SwitchRtcProviderImpl newInstance(Application application) {
        return new SwitchRtcProviderImpl(application);
    }

    @Override
    public SwitchRtcProviderImpl get() {
        // A new SwitchRtcProviderImpl is built on every call; the factory itself caches nothing.
        return newInstance(this.applicationProvider.get());
    }
}
