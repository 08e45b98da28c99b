/*
 * Supplies a TimeProvider from the singleton TimeProviderModule. The factory keeps no state, so
 * the one instance returned by getInstance can serve every caller.
 */
package com.garbeno.core.di;

import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static TimeProviderModule_ProvidesTimeProviderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so both paths pass the module result through Preconditions.checkNotNull.
   */
  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNull(TimeProviderModule.INSTANCE.provideTimeProvider());
  }

  /**
   * Class initialization runs on the first read of INSTANCE, so the factory is built lazily and
   * only once, and the JVM makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TimeProviderModule_ProvidesTimeProviderFactory INSTANCE = new TimeProviderModule_ProvidesTimeProviderFactory();
  }
}
