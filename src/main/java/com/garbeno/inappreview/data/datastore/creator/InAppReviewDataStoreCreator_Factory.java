package com.garbeno.inappreview.data.datastore.creator;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Each get() wraps the provider's Application in a new InAppReviewDataStoreCreator. No instance is
 * kept between calls.
 */
public final class InAppReviewDataStoreCreator_Factory implements e_2<InAppReviewDataStoreCreator> {
    private final i_2<Application> applicationProvider;

    public InAppReviewDataStoreCreator_Factory(i_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static InAppReviewDataStoreCreator_Factory create(i_2<Application> applicationProvider) {
        return new InAppReviewDataStoreCreator_Factory(applicationProvider);
    }

    public static InAppReviewDataStoreCreator newInstance(Application application) {
        return new InAppReviewDataStoreCreator(application);
    }

    @Override // rf.i_2
    public InAppReviewDataStoreCreator get() {
        return newInstance(this.applicationProvider.get());
    }
}
