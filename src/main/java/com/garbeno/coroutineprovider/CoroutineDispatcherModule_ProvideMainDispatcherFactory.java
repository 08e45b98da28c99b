/*
 * Supplies the main CoroutineDispatcher: get() defers to provideMainDispatcher(), which calls
 * mainDispatcher() on the module's INSTANCE on each call without caching the result.
 */
package com.garbeno.coroutineprovider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // A null result from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.mainDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideMainDispatcherFactory();
  }
}
