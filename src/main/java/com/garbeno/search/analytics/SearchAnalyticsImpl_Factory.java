package com.garbeno.search.analytics;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Wraps a single Analytics provider; each get() reads it again and returns a new
 * SearchAnalyticsImpl, so nothing is cached.
 */
public final class SearchAnalyticsImpl_Factory implements e_2<SearchAnalyticsImpl> {
    private final i_2<Analytics> analyticsProvider;

    public SearchAnalyticsImpl_Factory(i_2<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static SearchAnalyticsImpl_Factory create(i_2<Analytics> provider) {
        return new SearchAnalyticsImpl_Factory(provider);
    }

    public static SearchAnalyticsImpl newInstance(Analytics analytics) {
        return new SearchAnalyticsImpl(analytics);
    }

    @Override
    public SearchAnalyticsImpl get() {
        return newInstance(this.analyticsProvider.get());
    }
}
