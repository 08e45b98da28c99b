/*
 * Adapts TelecomVoipConnection_Factory to the TelecomVoipConnection.Factory interface:
 * create(String) forwards the address to the delegate's get. The constructor is package-private,
 * so code outside the package obtains an instance through the static create. The InstanceFactory
 * provider it returns hands back that same adapter on every get.
 */
package com.garbeno.telecom;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TelecomVoipConnection_Factory_Impl implements TelecomVoipConnection.Factory {
  private final TelecomVoipConnection_Factory delegateFactory;

  TelecomVoipConnection_Factory_Impl(TelecomVoipConnection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TelecomVoipConnection create(String address) {
    return delegateFactory.get(address);
  }

  /**
   * Wraps one adapter around the given delegate and returns it through InstanceFactory.create.
   */
  public static Provider<TelecomVoipConnection.Factory> create(
      TelecomVoipConnection_Factory delegateFactory) {
    return InstanceFactory.create(new TelecomVoipConnection_Factory_Impl(delegateFactory));
  }
}
