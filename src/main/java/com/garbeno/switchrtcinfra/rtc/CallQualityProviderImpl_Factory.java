/*
 * Supplies CallQualityProviderImpl objects by reading an AppLog and a CallStatMonitor from their
 * providers on every get and passing them to the constructor through newInstance, with create as
 * the static way to build the factory itself.
 */
package com.garbeno.switchrtcinfra.rtc;

import dagger.internal.Factory;

import com.garbeno.logging.AppLog;

import javax.inject.Provider;

public final class CallQualityProviderImpl_Factory implements Factory<CallQualityProviderImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<CallStatMonitor> callStatMonitorProvider;

    public CallQualityProviderImpl_Factory(Provider<AppLog> appLogProvider, Provider<CallStatMonitor> callStatMonitorProvider) {
        this.appLogProvider = appLogProvider;
        this.callStatMonitorProvider = callStatMonitorProvider;
    }

    public static CallQualityProviderImpl_Factory create(Provider<AppLog> appLogProvider, Provider<CallStatMonitor> callStatMonitorProvider) {
        return new CallQualityProviderImpl_Factory(appLogProvider, callStatMonitorProvider);
    }

    public static CallQualityProviderImpl newInstance(AppLog appLog, CallStatMonitor callStatMonitor) {
        return new CallQualityProviderImpl(appLog, callStatMonitor);
    }

    @Override
    public CallQualityProviderImpl get() {
        // The AppLog provider is queried before the CallStatMonitor provider, matching the
        // constructor's parameter order.
        return newInstance(this.appLogProvider.get(), this.callStatMonitorProvider.get());
    }
}
