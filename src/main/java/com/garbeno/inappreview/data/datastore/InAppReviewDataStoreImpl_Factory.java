/*
 * Builds InAppReviewDataStoreImpl from three dependencies: a log, a DataStoreCreator and an outer
 * CoroutineScope. The factory keeps a provider for each. get() pulls all three on every call, and
 * newInstance passes them in that order to the constructor, so the constructor, create() and
 * newInstance parameter lists must stay aligned.
 */
package com.garbeno.inappreview.data.datastore;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewDataStoreImpl_Factory implements Factory<InAppReviewDataStoreImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<DataStoreCreator> dataStoreCreatorProvider;
    private final Provider<CoroutineScope> externalScopeProvider;

    public InAppReviewDataStoreImpl_Factory(Provider<AppLog> appLogProvider, Provider<DataStoreCreator> dataStoreCreatorProvider, Provider<CoroutineScope> externalScopeProvider) {
        this.appLogProvider = appLogProvider;
        this.dataStoreCreatorProvider = dataStoreCreatorProvider;
        this.externalScopeProvider = externalScopeProvider;
    }

    public static InAppReviewDataStoreImpl_Factory create(Provider<AppLog> appLogProvider, Provider<DataStoreCreator> dataStoreCreatorProvider, Provider<CoroutineScope> externalScopeProvider) {
        return new InAppReviewDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, externalScopeProvider);
    }

    /**
     * The third argument, named dependency here, is the value that get() takes from
     * externalScopeProvider.
     */
    public static InAppReviewDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator, CoroutineScope dependency) {
        return new InAppReviewDataStoreImpl(appLog, dataStoreCreator, dependency);
    }

    @Override // rf.Provider
    public InAppReviewDataStoreImpl get() {
        // Each call yields a separate object.
        return newInstance(this.appLogProvider.get(), this.dataStoreCreatorProvider.get(), this.externalScopeProvider.get());
    }
}
