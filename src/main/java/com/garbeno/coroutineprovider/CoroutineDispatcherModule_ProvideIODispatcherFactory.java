package com.garbeno.coroutineprovider;

import Li.I_2;

import rf.e_2;
import rf.h_2;

public final class CoroutineDispatcherModule_ProvideIODispatcherFactory implements e_2<I_2> {
  @Override
  public I_2 get() {
    return provideIODispatcher();
  }

  /**
   * No fields, so create() always returns the same instance, made lazily when the holder class is
   * first touched.
   */
  public static CoroutineDispatcherModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static I_2 provideIODispatcher() {
    return h_2.e(CoroutineDispatcherModule.INSTANCE.ioDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideIODispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideIODispatcherFactory();
  }
}
