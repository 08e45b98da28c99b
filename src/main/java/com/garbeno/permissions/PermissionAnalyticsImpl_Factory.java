/*
 * Supplies PermissionAnalyticsImpl objects by resolving the Analytics provider in get() and
 * passing the value to the constructor via newInstance. The constructor and create only keep the
 * provider.
 */
package com.garbeno.permissions;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionAnalyticsImpl_Factory implements Factory<PermissionAnalyticsImpl> {
    private final Provider<Analytics> analytics;

    public PermissionAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analytics = analyticsProvider;
    }

    @Override
    public PermissionAnalyticsImpl get() {
        // Every call constructs a new PermissionAnalyticsImpl around the Analytics the provider
        // returns.
        return newInstance(this.analytics.get());
    }

    public static PermissionAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new PermissionAnalyticsImpl_Factory(analyticsProvider);
    }

    public static PermissionAnalyticsImpl newInstance(Analytics analytics) {
        return new PermissionAnalyticsImpl(analytics);
    }
}
