/*
 * Builds a BadRatingSendLogsUseCaseImpl whose only dependency is a LogManager. Each get call
 * resolves the LogManager provider and constructs a new use case through newInstance.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BadRatingSendLogsUseCaseImpl_Factory implements Factory<BadRatingSendLogsUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Keeps the provider rather than a LogManager, so resolution waits until get.
   */
  public BadRatingSendLogsUseCaseImpl_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BadRatingSendLogsUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static BadRatingSendLogsUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new BadRatingSendLogsUseCaseImpl_Factory(logManagerProvider);
  }

  /**
   * Static path that takes an already resolved LogManager and bypasses the provider.
   */
  public static BadRatingSendLogsUseCaseImpl newInstance(LogManager logManager) {
    return new BadRatingSendLogsUseCaseImpl(logManager);
  }
}
