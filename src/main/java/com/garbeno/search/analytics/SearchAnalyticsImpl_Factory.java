/*
 * Builds SearchAnalyticsImpl for Dagger by wrapping a single Analytics provider. create() returns
 * a new factory, newInstance() constructs directly from a resolved Analytics, and get() combines
 * the two.
 */
package com.garbeno.search.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAnalyticsImpl_Factory implements Factory<SearchAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public SearchAnalyticsImpl_Factory(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static SearchAnalyticsImpl_Factory create(Provider<Analytics> provider) {
        return new SearchAnalyticsImpl_Factory(provider);
    }

    public static SearchAnalyticsImpl newInstance(Analytics analytics) {
        return new SearchAnalyticsImpl(analytics);
    }

    @Override
    public SearchAnalyticsImpl get() {
        // The provider is read on each call, so every call yields a new SearchAnalyticsImpl.
        return newInstance(this.analyticsProvider.get());
    }
}
