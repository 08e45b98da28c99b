package com.garbeno.settings.provider.local.util;

import android.app.NotificationManager;

import rf.e_2;
import rf.i_2;

/**
 * Holds a single NotificationManager source and reads it only when get() is called.
 */
public final class NotificationStateProviderImpl_Factory implements e_2<NotificationStateProviderImpl> {
    private final i_2<NotificationManager> notificationManager;

    public NotificationStateProviderImpl_Factory(i_2<NotificationManager> provider) {
        this.notificationManager = provider;
    }

    public static NotificationStateProviderImpl_Factory create(i_2<NotificationManager> provider) {
        return new NotificationStateProviderImpl_Factory(provider);
    }

    public static NotificationStateProviderImpl newInstance(NotificationManager notificationManager) {
        return new NotificationStateProviderImpl(notificationManager);
    }


    @Override
    public NotificationStateProviderImpl get() {
        // Returns a new instance on every call, because nothing is cached.
        return newInstance(this.notificationManager.get());
    }
}
