/*
 * Supplies RemoteConfigDataStoreImpl to Dagger by combining three providers: a log, a
 * DataStoreCreator and a CoroutineScope. The static create() wraps the providers in a factory,
 * while newInstance() takes values that are already resolved, so callers holding plain objects can
 * skip the providers entirely.
 */
package com.garbeno.remoteconfigimpl.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigDataStoreImpl_Factory implements Factory<RemoteConfigDataStoreImpl> {
    private final Provider<DataStoreCreator> creatorProvider;
    private final Provider<CoroutineScope> externalScopeProvider;
    private final Provider<AppLog> logProvider;

    /**
     * Arguments run log, creator, CoroutineScope, matching create() and newInstance() rather than the order
     * the fields are declared in.
     */
    public RemoteConfigDataStoreImpl_Factory(Provider<AppLog> provider, Provider<DataStoreCreator> provider2, Provider<CoroutineScope> provider3) {
        this.logProvider = provider;
        this.creatorProvider = provider2;
        this.externalScopeProvider = provider3;
    }

    public static RemoteConfigDataStoreImpl_Factory create(Provider<AppLog> provider, Provider<DataStoreCreator> provider2, Provider<CoroutineScope> provider3) {
        return new RemoteConfigDataStoreImpl_Factory(provider, provider2, provider3);
    }

    public static RemoteConfigDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator, CoroutineScope coroutineScope) {
        return new RemoteConfigDataStoreImpl(appLog, dataStoreCreator, coroutineScope);
    }

    @Override
    public RemoteConfigDataStoreImpl get() {
        // Providers are read left to right, log first. If one throws, the later ones are not read
        // and no store is built. Every call yields a new RemoteConfigDataStoreImpl.
        return newInstance(this.logProvider.get(), this.creatorProvider.get(), this.externalScopeProvider.get());
    }
}
