/*
 * Builds SendLogsLogoutUseCaseImpl from one LogManager. Each get call resolves the provider and
 * returns a newly constructed use case through newInstance.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendLogsLogoutUseCaseImpl_Factory implements Factory<SendLogsLogoutUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Keeps the provider rather than a LogManager, so nothing is resolved until get.
   */
  public SendLogsLogoutUseCaseImpl_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendLogsLogoutUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static SendLogsLogoutUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new SendLogsLogoutUseCaseImpl_Factory(logManagerProvider);
  }

  /**
   * Takes an already resolved LogManager and bypasses the provider.
   */
  public static SendLogsLogoutUseCaseImpl newInstance(LogManager logManager) {
    return new SendLogsLogoutUseCaseImpl(logManager);
  }
}
