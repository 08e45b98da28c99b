package com.garbeno.grouppaging.data.network;

import Li.I_2;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new GroupPagingPacketSenderImpl from both providers. Nothing is cached here,
 * so one shared instance can only come from the scope around this factory.
 */
public final class GroupPagingPacketSenderImpl_Factory implements e_2<GroupPagingPacketSenderImpl> {
    private final i_2<AppLog> appLogProvider;
    private final i_2<I_2> dependencyProvider;

    public GroupPagingPacketSenderImpl_Factory(i_2<AppLog> appLogProvider, i_2<I_2> dependencyProvider) {
        this.appLogProvider = appLogProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static GroupPagingPacketSenderImpl_Factory create(i_2<AppLog> appLogProvider, i_2<I_2> dependencyProvider) {
        return new GroupPagingPacketSenderImpl_Factory(appLogProvider, dependencyProvider);
    }

    /**
     * Static, so code that already holds the values can construct the sender without going through
     * the providers.
     */
    public static GroupPagingPacketSenderImpl newInstance(AppLog appLog, I_2 dependency) {
        return new GroupPagingPacketSenderImpl(appLog, dependency);
    }

    @Override // rf.i_2
    public GroupPagingPacketSenderImpl get() {
        return newInstance(this.appLogProvider.get(), this.dependencyProvider.get());
    }
}
