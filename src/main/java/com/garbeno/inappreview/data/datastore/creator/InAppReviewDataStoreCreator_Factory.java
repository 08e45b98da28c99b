/*
 * Provides InAppReviewDataStoreCreator objects built from the Android Application. The factory
 * holds an Application provider, get() reads it once per call, and newInstance passes the value to
 * the constructor.
 */
package com.garbeno.inappreview.data.datastore.creator;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewDataStoreCreator_Factory implements Factory<InAppReviewDataStoreCreator> {
    private final Provider<Application> applicationProvider;

    public InAppReviewDataStoreCreator_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static InAppReviewDataStoreCreator_Factory create(Provider<Application> applicationProvider) {
        return new InAppReviewDataStoreCreator_Factory(applicationProvider);
    }

    /**
     * Can be used without a provider when the caller already holds the Application.
     */
    public static InAppReviewDataStoreCreator newInstance(Application application) {
        return new InAppReviewDataStoreCreator(application);
    }

    @Override // rf.Provider
    public InAppReviewDataStoreCreator get() {
        return newInstance(this.applicationProvider.get());
    }
}
