package com.garbeno.inappreview;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new InAppReviewAnalyticsImpl from whatever the analytics provider returns at
 * that moment.
 */
public final class InAppReviewAnalyticsImpl_Factory implements e_2<InAppReviewAnalyticsImpl> {
    private final i_2<Analytics> analyticsProvider;

    public InAppReviewAnalyticsImpl_Factory(i_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static InAppReviewAnalyticsImpl_Factory create(i_2<Analytics> analyticsProvider) {
        return new InAppReviewAnalyticsImpl_Factory(analyticsProvider);
    }

    public static InAppReviewAnalyticsImpl newInstance(Analytics analytics) {
        return new InAppReviewAnalyticsImpl(analytics);
    }

    @Override // rf.i_2
    public InAppReviewAnalyticsImpl get() {
        return newInstance(this.analyticsProvider.get());
    }
}
