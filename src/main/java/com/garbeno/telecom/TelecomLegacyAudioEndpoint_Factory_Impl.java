package com.garbeno.telecom;

import android.bluetooth.BluetoothDevice;
import android.telecom.Connection;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Implements TelecomLegacyAudioEndpoint.Factory by forwarding each create call to a
 * TelecomLegacyAudioEndpoint_Factory, which adds the injected Application and AppLog.
 */
public final class TelecomLegacyAudioEndpoint_Factory_Impl implements TelecomLegacyAudioEndpoint.Factory {
  private final TelecomLegacyAudioEndpoint_Factory delegateFactory;

  /**
   * Package-private, so code outside com.garbeno.telecom obtains it only through provideFactory.
   */
  TelecomLegacyAudioEndpoint_Factory_Impl(TelecomLegacyAudioEndpoint_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TelecomLegacyAudioEndpoint create(BluetoothDevice device, Connection connection,
      TelecomAudioEndpoint.RouteType routeType) {
    // Each call yields a new endpoint, since the delegate's newInstance always calls the
    // constructor.
    return delegateFactory.get(device, connection, routeType);
  }

  public static Provider<TelecomLegacyAudioEndpoint.Factory> provideFactory(
      TelecomLegacyAudioEndpoint_Factory delegateFactory) {
    // InstanceFactory holds this single Impl, so every get on the returned Provider yields the
    // same factory object.
    return InstanceFactory.create(new TelecomLegacyAudioEndpoint_Factory_Impl(delegateFactory));
  }
}
