/*
 * Builds GroupPagingPacketSenderImpl objects for the dependency graph. The constructor stores two
 * providers. On each call, get() pulls one AppLog and one CoroutineDispatcher from them and passes
 * both to newInstance, which calls the constructor directly.
 */
package com.garbeno.grouppaging.data.network;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupPagingPacketSenderImpl_Factory implements Factory<GroupPagingPacketSenderImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public GroupPagingPacketSenderImpl_Factory(Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.appLogProvider = appLogProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static GroupPagingPacketSenderImpl_Factory create(Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GroupPagingPacketSenderImpl_Factory(appLogProvider, ioDispatcherProvider);
    }

    public static GroupPagingPacketSenderImpl newInstance(AppLog appLog, CoroutineDispatcher dependency) {
        return new GroupPagingPacketSenderImpl(appLog, dependency);
    }

    @Override // rf.Provider
    public GroupPagingPacketSenderImpl get() {
        // Each call queries both providers again and makes a new instance, so any sharing or
        // scoping comes from the providers and not from this factory.
        return newInstance(this.appLogProvider.get(), this.ioDispatcherProvider.get());
    }
}
