package com.garbeno.remoteconfigimpl.datastore;

import Li.M_2;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Every get() reads all three providers and returns a fresh RemoteConfigDataStoreImpl.
 */
public final class RemoteConfigDataStoreImpl_Factory implements e_2<RemoteConfigDataStoreImpl> {
    private final i_2<DataStoreCreator> creatorProvider;
    private final i_2<M_2> dispatcherProvider;
    private final i_2<AppLog> logProvider;

    /**
     * Arguments run log, creator, M_2, matching create() and newInstance() rather than the order
     * the fields are declared in.
     */
    public RemoteConfigDataStoreImpl_Factory(i_2<AppLog> provider, i_2<DataStoreCreator> provider2, i_2<M_2> provider3) {
        this.logProvider = provider;
        this.creatorProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    public static RemoteConfigDataStoreImpl_Factory create(i_2<AppLog> provider, i_2<DataStoreCreator> provider2, i_2<M_2> provider3) {
        return new RemoteConfigDataStoreImpl_Factory(provider, provider2, provider3);
    }

    public static RemoteConfigDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator, M_2 coroutineScope) {
        return new RemoteConfigDataStoreImpl(appLog, dataStoreCreator, coroutineScope);
    }

    @Override
    public RemoteConfigDataStoreImpl get() {
        // Arguments must stay in newInstance() order; each has a distinct type, so a swap fails to
        // compile.
        return newInstance(this.logProvider.get(), this.creatorProvider.get(), this.dispatcherProvider.get());
    }
}
