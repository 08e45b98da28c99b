/*
 * Supplies the default CoroutineDispatcher: both get() and the static provideDefaultDispatcher()
 * read defaultDispatcher() from the module's INSTANCE, while create() returns one shared,
 * stateless factory.
 */
package com.garbeno.coroutineprovider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a null
    // dispatcher never reaches callers.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.defaultDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideDefaultDispatcherFactory();
  }
}
