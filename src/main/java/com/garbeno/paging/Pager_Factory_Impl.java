/*
 * Adapts Pager_Factory to the Pager.Factory interface, so code can ask for Pager.Factory and call
 * create with its three runtime arguments. The call is forwarded unchanged to
 * Pager_Factory.createPager, which adds the dispatcher.
 */
package com.garbeno.paging;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class Pager_Factory_Impl<Key, Value> implements Pager.Factory<Key, Value> {
    private final Pager_Factory<Key, Value> factory;

    /**
     * Package-private, so code outside com.garbeno.paging gets an instance only through
     * createFactoryProvider.
     */
    Pager_Factory_Impl(Pager_Factory<Key, Value> factory) {
        this.factory = factory;
    }

    /**
     * InstanceFactory wraps one Pager_Factory_Impl, so every get() on the returned provider yields
     * that same adapter over the given factory.
     */
    public static <Key, Value> Provider<Pager.Factory<Key, Value>> createFactoryProvider(Pager_Factory<Key, Value> factory) {
        return InstanceFactory.create(new Pager_Factory_Impl<>(factory));
    }

    @Override
    public Pager<Key, Value> create(PagingConfig pagingConfig, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator) {
        return this.factory.createPager(pagingConfig, pagingSourceFactory, remoteMediator);
    }
}
