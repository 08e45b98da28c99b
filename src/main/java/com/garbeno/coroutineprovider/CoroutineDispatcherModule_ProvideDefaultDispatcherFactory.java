package com.garbeno.coroutineprovider;

import Li.I_2;

import rf.e_2;
import rf.h_2;

public final class CoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements e_2<I_2> {
  @Override
  public I_2 get() {
    return provideDefaultDispatcher();
  }

  /**
   * Holds no state, so every caller shares one instance, built on first use through the holder's
   * class initialization.
   */
  public static CoroutineDispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static I_2 provideDefaultDispatcher() {
    return h_2.e(CoroutineDispatcherModule.INSTANCE.defaultDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideDefaultDispatcherFactory();
  }
}
