/*
 * Dagger factory that defers creating NotificationStateProviderImpl. It keeps a Provider of the
 * NotificationManager and, on each get(), resolves that provider and passes the result to the
 * constructor through newInstance.
 */
package com.garbeno.settings.provider.local.util;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationStateProviderImpl_Factory implements Factory<NotificationStateProviderImpl> {
    private final Provider<NotificationManager> notificationManager;

    public NotificationStateProviderImpl_Factory(Provider<NotificationManager> provider) {
        this.notificationManager = provider;
    }

    public static NotificationStateProviderImpl_Factory create(Provider<NotificationManager> provider) {
        return new NotificationStateProviderImpl_Factory(provider);
    }

    public static NotificationStateProviderImpl newInstance(NotificationManager notificationManager) {
        return new NotificationStateProviderImpl(notificationManager);
    }


    @Override
    public NotificationStateProviderImpl get() {
        // Nothing is cached here, so each call returns a new object.
        return newInstance(this.notificationManager.get());
    }
}
