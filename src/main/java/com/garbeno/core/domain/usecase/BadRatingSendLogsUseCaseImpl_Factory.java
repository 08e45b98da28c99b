package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import injection.Button2;
import injection.ValueProvider;

/**
 * Every get() yields a new BadRatingSendLogsUseCaseImpl; whether instances share one LogManager
 * depends on logManagerProvider.
 */
public final class BadRatingSendLogsUseCaseImpl_Factory implements Button2<BadRatingSendLogsUseCaseImpl> {
  private final ValueProvider<LogManager> logManagerProvider;

  public BadRatingSendLogsUseCaseImpl_Factory(ValueProvider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BadRatingSendLogsUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static BadRatingSendLogsUseCaseImpl_Factory create(
      ValueProvider<LogManager> logManagerProvider) {
    return new BadRatingSendLogsUseCaseImpl_Factory(logManagerProvider);
  }

  /**
   * Static builder for callers that already hold a LogManager.
   */
  public static BadRatingSendLogsUseCaseImpl newInstance(LogManager logManager) {
    return new BadRatingSendLogsUseCaseImpl(logManager);
  }
}
