package com.garbeno.core.di;

import com.squareup.moshi.Moshi;

import inject.BadgeDefaults;
import inject.Button2;

public final class SerializerModule_ProvidesMoshiFactory implements Button2<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  /**
   * No fields, so one instance is shared. The holder class creates it on first use, guarded by JVM
   * class initialisation.
   */
  public static SerializerModule_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return BadgeDefaults.checkNotNull(SerializerModule.instance.provideMoshi());
  }

  private static final class InstanceHolder {
    static final SerializerModule_ProvidesMoshiFactory INSTANCE = new SerializerModule_ProvidesMoshiFactory();
  }
}
