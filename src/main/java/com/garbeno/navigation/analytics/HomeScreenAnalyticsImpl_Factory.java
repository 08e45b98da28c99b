/*
 * Dagger factory that keeps one Analytics provider. On each get(), it asks that provider for a
 * value and passes it to newInstance, which constructs a HomeScreenAnalyticsImpl.
 */
package com.garbeno.navigation.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeScreenAnalyticsImpl_Factory implements Factory<HomeScreenAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public HomeScreenAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeScreenAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new HomeScreenAnalyticsImpl_Factory(analyticsProvider);
    }

    /**
     * Can be called without a provider when an Analytics instance is already at hand.
     */
    public static HomeScreenAnalyticsImpl newInstance(Analytics analytics) {
        return new HomeScreenAnalyticsImpl(analytics);
    }

    @Override
    public HomeScreenAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
