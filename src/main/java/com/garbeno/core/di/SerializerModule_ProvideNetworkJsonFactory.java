/*
 * Supplies a kotlinx.serialization Json from SerializerModule.INSTANCE.provideJson, rejecting
 * null.
 */
package com.garbeno.core.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializerModule_ProvideNetworkJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideNetworkJson();
  }

  public static SerializerModule_ProvideNetworkJsonFactory create() {
    // Returns the same holder instance each time; the holder class is initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideNetworkJson() {
    // Calls provideJson; a null result throws NullPointerException.
    return Preconditions.checkNotNull(SerializerModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    static final SerializerModule_ProvideNetworkJsonFactory INSTANCE = new SerializerModule_ProvideNetworkJsonFactory();
  }
}
