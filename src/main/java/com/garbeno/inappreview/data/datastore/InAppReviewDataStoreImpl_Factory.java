package com.garbeno.inappreview.data.datastore;

import Li.M_2;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new InAppReviewDataStoreImpl, since this factory keeps no instance.
 */
public final class InAppReviewDataStoreImpl_Factory implements e_2<InAppReviewDataStoreImpl> {
    private final i_2<AppLog> appLogProvider;
    private final i_2<DataStoreCreator> dataStoreCreatorProvider;
    private final i_2<M_2> dependencyProvider;

    public InAppReviewDataStoreImpl_Factory(i_2<AppLog> appLogProvider, i_2<DataStoreCreator> dataStoreCreatorProvider, i_2<M_2> dependencyProvider) {
        this.appLogProvider = appLogProvider;
        this.dataStoreCreatorProvider = dataStoreCreatorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static InAppReviewDataStoreImpl_Factory create(i_2<AppLog> appLogProvider, i_2<DataStoreCreator> dataStoreCreatorProvider, i_2<M_2> dependencyProvider) {
        return new InAppReviewDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, dependencyProvider);
    }

    /**
     * The argument order must match the InAppReviewDataStoreImpl constructor. create, the
     * constructor and this method all use the order log, creator, dependency.
     */
    public static InAppReviewDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator, M_2 dependency) {
        return new InAppReviewDataStoreImpl(appLog, dataStoreCreator, dependency);
    }

    @Override // rf.i_2
    public InAppReviewDataStoreImpl get() {
        return newInstance(this.appLogProvider.get(), this.dataStoreCreatorProvider.get(), this.dependencyProvider.get());
    }
}
