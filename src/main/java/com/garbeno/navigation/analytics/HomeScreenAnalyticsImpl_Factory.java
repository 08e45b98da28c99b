package com.garbeno.navigation.analytics;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Wraps a single Analytics provider. Every get() creates a fresh HomeScreenAnalyticsImpl; nothing
 * here reuses an earlier instance.
 */
public final class HomeScreenAnalyticsImpl_Factory implements e_2<HomeScreenAnalyticsImpl> {
    private final i_2<Analytics> analyticsProvider;

    public HomeScreenAnalyticsImpl_Factory(i_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeScreenAnalyticsImpl_Factory create(i_2<Analytics> analyticsProvider) {
        return new HomeScreenAnalyticsImpl_Factory(analyticsProvider);
    }

    public static HomeScreenAnalyticsImpl newInstance(Analytics analytics) {
        return new HomeScreenAnalyticsImpl(analytics);
    }

    @Override
    public HomeScreenAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
