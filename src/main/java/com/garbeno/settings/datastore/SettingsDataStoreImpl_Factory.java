/*
 * Supplies SettingsDataStoreImpl objects to Dagger from three providers: an AppLog, a
 * DataStoreCreator and a CoroutineScope. create and the constructor only store the providers, and
 * nothing is fetched until get(). get() reads each provider and hands the three values to
 * newInstance, which calls the SettingsDataStoreImpl constructor.
 */
package com.garbeno.settings.datastore;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDataStoreImpl_Factory implements Factory<SettingsDataStoreImpl> {
    private final Provider<AppLog> logProvider;
    private final Provider<DataStoreCreator> creatorProvider;
    private final Provider<CoroutineScope> externalScopeProvider;

    /**
     * Two parameter names differ from the fields: appLogProvider feeds logProvider and
     * dataStoreCreatorProvider feeds creatorProvider.
     */
    public SettingsDataStoreImpl_Factory(Provider<AppLog> appLogProvider, Provider<DataStoreCreator> dataStoreCreatorProvider,
                                         Provider<CoroutineScope> externalScopeProvider) {
        this.logProvider = appLogProvider;
        this.creatorProvider = dataStoreCreatorProvider;
        this.externalScopeProvider = externalScopeProvider;
    }

    public static SettingsDataStoreImpl_Factory create(Provider<AppLog> appLogProvider,
                                                       Provider<DataStoreCreator> dataStoreCreatorProvider, Provider<CoroutineScope> externalScopeProvider) {
        return new SettingsDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, externalScopeProvider);
    }

    public static SettingsDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator,
                                                    CoroutineScope externalScope) {
        return new SettingsDataStoreImpl(appLog, dataStoreCreator, externalScope);
    }

    @Override
    public SettingsDataStoreImpl get() {
        // Java evaluates the arguments left to right, so the log provider is queried first, then
        // the creator, then the scope. Each call to get() queries all three again and builds a new
        // SettingsDataStoreImpl.
        return newInstance(logProvider.get(), creatorProvider.get(), externalScopeProvider.get());
    }
}
