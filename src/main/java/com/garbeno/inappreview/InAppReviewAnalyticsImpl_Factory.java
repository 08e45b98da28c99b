/*
 * Creates InAppReviewAnalyticsImpl from an Analytics dependency. create() wraps the provider in a
 * factory, and get() reads one Analytics value from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.garbeno.inappreview;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewAnalyticsImpl_Factory implements Factory<InAppReviewAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public InAppReviewAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static InAppReviewAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new InAppReviewAnalyticsImpl_Factory(analyticsProvider);
    }

    public static InAppReviewAnalyticsImpl newInstance(Analytics analytics) {
        return new InAppReviewAnalyticsImpl(analytics);
    }

    @Override // rf.Provider
    public InAppReviewAnalyticsImpl get() {
        // A new instance is built on every call.
        return newInstance(this.analyticsProvider.get());
    }
}
