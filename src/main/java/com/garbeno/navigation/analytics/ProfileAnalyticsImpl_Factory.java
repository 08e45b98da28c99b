package com.garbeno.navigation.analytics;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Wraps a single Analytics provider. Every get() creates a fresh ProfileAnalyticsImpl; nothing
 * here reuses an earlier instance.
 */
public final class ProfileAnalyticsImpl_Factory implements e_2<ProfileAnalyticsImpl> {
    private final i_2<Analytics> analyticsProvider;

    public ProfileAnalyticsImpl_Factory(i_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ProfileAnalyticsImpl_Factory create(i_2<Analytics> analyticsProvider) {
        return new ProfileAnalyticsImpl_Factory(analyticsProvider);
    }

    public static ProfileAnalyticsImpl newInstance(Analytics analytics) {
        return new ProfileAnalyticsImpl(analytics);
    }

    @Override
    public ProfileAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
