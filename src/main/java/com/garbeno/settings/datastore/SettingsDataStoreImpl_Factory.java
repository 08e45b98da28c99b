package com.garbeno.settings.datastore;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds three providers and resolves them only when get() runs, so each call yields a fresh
 * SettingsDataStoreImpl built from whatever the providers return at that moment.
 */
public final class SettingsDataStoreImpl_Factory implements Factory<SettingsDataStoreImpl> {
    private final Provider<AppLog> logProvider;
    private final Provider<DataStoreCreator> creatorProvider;
    private final Provider<CoroutineScope> dependencyProvider;

    /**
     * Parameter names differ from the fields: support feeds logProvider, collaborator feeds
     * creatorProvider and collaborator2 feeds dependencyProvider.
     */
    public SettingsDataStoreImpl_Factory(Provider<AppLog> support, Provider<DataStoreCreator> collaborator,
                                         Provider<CoroutineScope> collaborator2) {
        this.logProvider = support;
        this.creatorProvider = collaborator;
        this.dependencyProvider = collaborator2;
    }

    public static SettingsDataStoreImpl_Factory create(Provider<AppLog> support,
                                                       Provider<DataStoreCreator> collaborator, Provider<CoroutineScope> collaborator2) {
        return new SettingsDataStoreImpl_Factory(support, collaborator, collaborator2);
    }

    public static SettingsDataStoreImpl newInstance(AppLog support, DataStoreCreator collaborator,
                                                    CoroutineScope collaborator2) {
        return new SettingsDataStoreImpl(support, collaborator, collaborator2);
    }

    @Override
    public SettingsDataStoreImpl get() {
        return newInstance(logProvider.get(), creatorProvider.get(), dependencyProvider.get());
    }
}
