package com.garbeno.coroutineprovider;

import Li.I_2;
import Li.M_2;

import rf.e_2;
import rf.h_2;
import rf.i_2;

public final class CoroutineScopeModule_ProvideAppCoroutineScopeFactory implements e_2<M_2> {
  private final i_2<I_2> dispatcherProvider;

  public CoroutineScopeModule_ProvideAppCoroutineScopeFactory(
      i_2<I_2> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Reads the dispatcher provider on every call and returns whatever provideAppCoroutineScope
   * builds from it; this factory caches no scope itself.
   */
  @Override
  public M_2 get() {
    return provideAppCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopeModule_ProvideAppCoroutineScopeFactory create(
      i_2<I_2> dispatcherProvider) {
    return new CoroutineScopeModule_ProvideAppCoroutineScopeFactory(dispatcherProvider);
  }

  public static M_2 provideAppCoroutineScope(I_2 dispatcher) {
    return h_2.e(CoroutineScopeModule.INSTANCE.provideCoroutineScope(dispatcher));
  }
}
