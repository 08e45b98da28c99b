package com.garbeno.switchrtcinfra.rtc;

import di.BindingFactory;

import com.garbeno.logging.AppLog;

import inject.ValueProvider;

/**
 * Each get() resolves both providers and constructs a new CallQualityProviderImpl. Any sharing of
 * one instance has to come from whoever holds this factory.
 */
public final class CallQualityProviderImpl_Factory implements BindingFactory<CallQualityProviderImpl> {
    private final ValueProvider<AppLog> appLogProvider;
    private final ValueProvider<CallStatMonitor> callStatMonitorProvider;

    public CallQualityProviderImpl_Factory(ValueProvider<AppLog> appLogProvider, ValueProvider<CallStatMonitor> callStatMonitorProvider) {
        this.appLogProvider = appLogProvider;
        this.callStatMonitorProvider = callStatMonitorProvider;
    }

    public static CallQualityProviderImpl_Factory create(ValueProvider<AppLog> appLogProvider, ValueProvider<CallStatMonitor> callStatMonitorProvider) {
        return new CallQualityProviderImpl_Factory(appLogProvider, callStatMonitorProvider);
    }

    public static CallQualityProviderImpl newInstance(AppLog appLog, CallStatMonitor callStatMonitor) {
        return new CallQualityProviderImpl(appLog, callStatMonitor);
    }

    @Override
    public CallQualityProviderImpl get() {
        // The log provider is asked before the call-stat monitor provider.
        return newInstance(this.appLogProvider.get(), this.callStatMonitorProvider.get());
    }
}
