/*
 * Builds SettingsAnalyticsImpl objects for Dagger. get() pulls an Analytics from the stored
 * provider and passes it through newInstance to the constructor, so each get() call makes a new
 * instance. create only wraps a provider in a factory and constructs nothing.
 */
package com.garbeno.settings.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsAnalyticsImpl_Factory implements Factory<SettingsAnalyticsImpl> {
    private final Provider<Analytics> analytics;

    public SettingsAnalyticsImpl_Factory(Provider<Analytics> analytics) {
        this.analytics = analytics;
    }

    public static SettingsAnalyticsImpl_Factory create(Provider<Analytics> analytics) {
        return new SettingsAnalyticsImpl_Factory(analytics);
    }

    public static SettingsAnalyticsImpl newInstance(Analytics analytics) {
        return new SettingsAnalyticsImpl(analytics);
    }

    @Override
    public SettingsAnalyticsImpl get() {
        return newInstance(analytics.get());
    }
}
