package com.garbeno.coroutineprovider;

import Li.I_2;

import rf.e_2;
import rf.h_2;

public final class CoroutineDispatcherModule_ProvideMainDispatcherFactory implements e_2<I_2> {
  @Override
  public I_2 get() {
    return provideMainDispatcher();
  }

  /**
   * Stateless, so one instance is shared; the nested holder defers building it until create()
   * first runs.
   */
  public static CoroutineDispatcherModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static I_2 provideMainDispatcher() {
    return h_2.e(CoroutineDispatcherModule.INSTANCE.mainDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideMainDispatcherFactory();
  }
}
