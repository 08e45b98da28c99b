/*
 * Supplies a Moshi from SerializerModule.INSTANCE.provideMoshi, rejecting null; other factories
 * here take it through a Provider<Moshi>.
 */
package com.garbeno.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SerializerModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static SerializerModule_ProvidesMoshiFactory create() {
    // Always returns the same factory object, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // A null Moshi throws NullPointerException.
    return Preconditions.checkNotNull(SerializerModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    static final SerializerModule_ProvidesMoshiFactory INSTANCE = new SerializerModule_ProvidesMoshiFactory();
  }
}
