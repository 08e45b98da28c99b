/*
 * Supplies a Clock from the singleton TimeProviderModule through one shared factory from
 * getInstance, and throws NullPointerException if the module returns null.
 */
package com.garbeno.core.di;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderModule_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static TimeProviderModule_ProvidesClockFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNull(TimeProviderModule.INSTANCE.provideClock());
  }

  /**
   * This holder class is initialized on the first getInstance call, so the JVM creates INSTANCE
   * lazily, exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    static final TimeProviderModule_ProvidesClockFactory INSTANCE = new TimeProviderModule_ProvidesClockFactory();
  }
}
