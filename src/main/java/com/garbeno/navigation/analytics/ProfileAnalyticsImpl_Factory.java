/*
 * Dagger factory that stores one Analytics provider. Each get() resolves it and builds a
 * ProfileAnalyticsImpl through newInstance, and create is a static alternative to the constructor.
 */
package com.garbeno.navigation.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileAnalyticsImpl_Factory implements Factory<ProfileAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public ProfileAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ProfileAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new ProfileAnalyticsImpl_Factory(analyticsProvider);
    }

    public static ProfileAnalyticsImpl newInstance(Analytics analytics) {
        return new ProfileAnalyticsImpl(analytics);
    }

    @Override
    public ProfileAnalyticsImpl get() {
        // If the provider throws, the call ends here before any ProfileAnalyticsImpl is made.
        return newInstance(analyticsProvider.get());
    }
}
