package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import injection.Button2;
import injection.ValueProvider;

/**
 * Every get() yields a new SendLogsLogoutUseCaseImpl; whether instances share one LogManager
 * depends on logManagerProvider.
 */
public final class SendLogsLogoutUseCaseImpl_Factory implements Button2<SendLogsLogoutUseCaseImpl> {
  private final ValueProvider<LogManager> logManagerProvider;

  public SendLogsLogoutUseCaseImpl_Factory(ValueProvider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendLogsLogoutUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static SendLogsLogoutUseCaseImpl_Factory create(
      ValueProvider<LogManager> logManagerProvider) {
    return new SendLogsLogoutUseCaseImpl_Factory(logManagerProvider);
  }

  /**
   * Static builder for callers that already hold a LogManager.
   */
  public static SendLogsLogoutUseCaseImpl newInstance(LogManager logManager) {
    return new SendLogsLogoutUseCaseImpl(logManager);
  }
}
