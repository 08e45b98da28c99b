package com.garbeno.paging;

import lh.a_2;

import rf.f_2;
import rf.i_2;

/**
 * Exposes Pager_Factory through the Pager.Factory interface; create() forwards its three arguments
 * unchanged.
 */
public final class Pager_Factory_Impl<Key, Value> implements Pager.Factory<Key, Value> {
    private final Pager_Factory<Key, Value> factory;

    /**
     * Package-private, so code outside com.garbeno.paging gets an instance only through
     * createFactoryProvider.
     */
    Pager_Factory_Impl(Pager_Factory<Key, Value> factory) {
        this.factory = factory;
    }

    public static <Key, Value> i_2<Pager.Factory<Key, Value>> createFactoryProvider(Pager_Factory<Key, Value> factory) {
        return f_2.a(new Pager_Factory_Impl<>(factory));
    }

    @Override
    public Pager<Key, Value> create(PagingConfig pagingConfig, a_2<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator) {
        return this.factory.createPager(pagingConfig, pagingSourceFactory, remoteMediator);
    }
}
