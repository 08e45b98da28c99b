/*
 * Implements TelecomApi34AudioEndpoint.Factory by forwarding each create call to a
 * TelecomApi34AudioEndpoint_Factory, which adds the injected Application and AppLog.
 */
package com.garbeno.telecom;

import android.telecom.CallEndpoint;
import android.telecom.Connection;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TelecomApi34AudioEndpoint_Factory_Impl implements TelecomApi34AudioEndpoint.Factory {
  private final TelecomApi34AudioEndpoint_Factory delegateFactory;

  /**
   * Package-private, so code outside com.garbeno.telecom obtains it only through provideFactory.
   */
  TelecomApi34AudioEndpoint_Factory_Impl(TelecomApi34AudioEndpoint_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TelecomApi34AudioEndpoint create(CallEndpoint endpoint, Connection connection,
      TelecomAudioEndpoint.RouteType routeType) {
    // Each call yields a new endpoint, since the delegate's newInstance always calls the
    // constructor.
    return delegateFactory.get(endpoint, connection, routeType);
  }

  public static Provider<TelecomApi34AudioEndpoint.Factory> provideFactory(
      TelecomApi34AudioEndpoint_Factory delegateFactory) {
    // InstanceFactory holds this single Impl, so every get on the returned Provider yields the
    // same factory object.
    return InstanceFactory.create(new TelecomApi34AudioEndpoint_Factory_Impl(delegateFactory));
  }
}
