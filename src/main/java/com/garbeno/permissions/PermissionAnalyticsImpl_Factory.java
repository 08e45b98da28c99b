package com.garbeno.permissions;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Each get() wraps the fetched Analytics in a new PermissionAnalyticsImpl. This class keeps only
 * the source, never a built instance.
 */
public final class PermissionAnalyticsImpl_Factory implements e_2<PermissionAnalyticsImpl> {
    private final i_2<Analytics> analytics;

    public PermissionAnalyticsImpl_Factory(i_2<Analytics> analyticsProvider) {
        this.analytics = analyticsProvider;
    }

    @Override
    public PermissionAnalyticsImpl get() {
        return newInstance(this.analytics.get());
    }

    public static PermissionAnalyticsImpl_Factory create(i_2<Analytics> analyticsProvider) {
        return new PermissionAnalyticsImpl_Factory(analyticsProvider);
    }

    public static PermissionAnalyticsImpl newInstance(Analytics analytics) {
        return new PermissionAnalyticsImpl(analytics);
    }
}
