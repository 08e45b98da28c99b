package com.garbeno.paging;

import Li.I_2;

import lh.a_2;

import rf.i_2;

/**
 * Unlike the other factories here, creation takes caller arguments. Paging config, source factory
 * and mediator arrive with each call, and only the dispatcher comes from the held source.
 */
public final class Pager_Factory<Key, Value> {
    private final i_2<I_2> dispatcher;

    public Pager_Factory(i_2<I_2> dispatcherProvider) {
        this.dispatcher = dispatcherProvider;
    }

    /**
     * The dispatcher is fetched again on each call.
     */
    public Pager<Key, Value> createPager(PagingConfig pagingConfig, a_2<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator) {
        return newInstance(pagingConfig, pagingSourceFactory, remoteMediator, this.dispatcher.get());
    }

    public static <Key, Value> Pager_Factory<Key, Value> create(i_2<I_2> dispatcherProvider) {
        return new Pager_Factory<>(dispatcherProvider);
    }

    public static <Key, Value> Pager<Key, Value> newInstance(PagingConfig pagingConfig, a_2<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator, I_2 dispatcher) {
        return new Pager<>(pagingConfig, pagingSourceFactory, remoteMediator, dispatcher);
    }
}
