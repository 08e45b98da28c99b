package com.garbeno.switchrtcinfra.rtc;

import di.BindingFactory;

import android.app.Application;

import inject.ValueProvider;

/**
 * Each get() resolves the Application provider and passes it to a new SwitchRtcProviderImpl. No
 * instance is kept between calls.
 */
public final class SwitchRtcProviderImpl_Factory implements BindingFactory<SwitchRtcProviderImpl> {
    private final ValueProvider<Application> applicationProvider;

    public SwitchRtcProviderImpl_Factory(ValueProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SwitchRtcProviderImpl_Factory create(ValueProvider<Application> applicationProvider) {
        return new SwitchRtcProviderImpl_Factory(applicationProvider);
    }

    public static SwitchRtcProviderImpl newInstance(Application application) {
        return new SwitchRtcProviderImpl(application);
    }

    @Override
    public SwitchRtcProviderImpl get() {
        return newInstance(this.applicationProvider.get());
    }
}
