/*
 * Supplies the IO CoroutineDispatcher from the module's ioDispatcher(), with get() delegating to
 * the static provideIODispatcher(), which any caller may also use directly.
 */
package com.garbeno.coroutineprovider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineDispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineDispatcherModule_ProvideIODispatcherFactory create() {
    // InstanceHolder is initialized by the JVM on first use, so the single factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.ioDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideIODispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideIODispatcherFactory();
  }
}
