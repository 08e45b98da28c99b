/*
 * Builds PusherClientImpl objects from four providers: a logger, a
 * CacheBackedPusherChannelAuthorizer, a coroutine scope and a Pusher client from the Pusher
 * library. get() resolves all four and hands them through newInstance to the constructor.
 */
package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import com.pusher.client.Pusher;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherClientImpl_Factory implements Factory<PusherClientImpl> {
  private final Provider<AppLog> log;

  /**
   * Declared as CacheBackedPusherChannelAuthorizer, which is a different type from the
   * PusherChannelAuthorizerImpl that PusherChannelAuthorizerImpl_Factory produces. Whatever
   * binding feeds this provider must supply the declared type.
   */
  private final Provider<CacheBackedPusherChannelAuthorizer> channelAuthorizer;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<Pusher> pusher;

  public PusherClientImpl_Factory(Provider<AppLog> log,
      Provider<CacheBackedPusherChannelAuthorizer> channelAuthorizer,
      Provider<CoroutineScope> externalScope, Provider<Pusher> pusher) {
    this.log = log;
    this.channelAuthorizer = channelAuthorizer;
    this.externalScope = externalScope;
    this.pusher = pusher;
  }

  /**
   * Each call resolves the providers in order and returns a new PusherClientImpl. The Pusher
   * instance inside it is whatever that provider returns.
   */
  @Override
  public PusherClientImpl get() {
    return newInstance(log.get(), channelAuthorizer.get(), externalScope.get(), pusher.get());
  }

  public static PusherClientImpl_Factory create(Provider<AppLog> log,
      Provider<CacheBackedPusherChannelAuthorizer> channelAuthorizer,
      Provider<CoroutineScope> externalScope, Provider<Pusher> pusher) {
    return new PusherClientImpl_Factory(log, channelAuthorizer, externalScope, pusher);
  }

  public static PusherClientImpl newInstance(AppLog log,
      CacheBackedPusherChannelAuthorizer channelAuthorizer, CoroutineScope externalScope,
      Pusher pusher) {
    return new PusherClientImpl(log, channelAuthorizer, externalScope, pusher);
  }
}
