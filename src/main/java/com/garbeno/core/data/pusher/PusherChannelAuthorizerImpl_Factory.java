/*
 * Builds PusherChannelAuthorizerImpl objects from a single ChannelAuthApi provider. It resolves
 * that provider on each get() and passes the value to the constructor through newInstance.
 */
package com.garbeno.core.data.pusher;

import com.garbeno.core.data.network.api.ChannelAuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherChannelAuthorizerImpl_Factory implements Factory<PusherChannelAuthorizerImpl> {
  private final Provider<ChannelAuthApi> channelAuthApi;

  public PusherChannelAuthorizerImpl_Factory(Provider<ChannelAuthApi> channelAuthApi) {
    this.channelAuthApi = channelAuthApi;
  }

  /**
   * Queries the API provider once per call and returns a new authorizer each time.
   */
  @Override
  public PusherChannelAuthorizerImpl get() {
    return newInstance(channelAuthApi.get());
  }

  public static PusherChannelAuthorizerImpl_Factory create(
      Provider<ChannelAuthApi> channelAuthApi) {
    return new PusherChannelAuthorizerImpl_Factory(channelAuthApi);
  }

  public static PusherChannelAuthorizerImpl newInstance(ChannelAuthApi channelAuthApi) {
    return new PusherChannelAuthorizerImpl(channelAuthApi);
  }
}
