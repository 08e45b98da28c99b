/*
 * Creates Pager objects that combine caller-supplied arguments with one injected
 * CoroutineDispatcher. Unlike a plain Factory, createPager takes the paging config, source factory
 * and remote mediator at call time and adds the dispatcher from its provider.
 */
package com.garbeno.paging;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Pager_Factory<Key, Value> {
    private final Provider<CoroutineDispatcher> dispatcher;

    public Pager_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dispatcher = dispatcherProvider;
    }

    /**
     * The dispatcher provider is read on every call, not once at construction, so each Pager gets
     * whatever dispatcher the binding returns at that moment.
     */
    public Pager<Key, Value> createPager(PagingConfig pagingConfig, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator) {
        return newInstance(pagingConfig, pagingSourceFactory, remoteMediator, this.dispatcher.get());
    }

    public static <Key, Value> Pager_Factory<Key, Value> create(Provider<CoroutineDispatcher> dispatcherProvider) {
        return new Pager_Factory<>(dispatcherProvider);
    }

    public static <Key, Value> Pager<Key, Value> newInstance(PagingConfig pagingConfig, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory, RemoteMediator<Key, Value> remoteMediator, CoroutineDispatcher dispatcher) {
        return new Pager<>(pagingConfig, pagingSourceFactory, remoteMediator, dispatcher);
    }
}
