/*
 * Builds a CsrRequestSendLogsUseCaseImpl from one LogManager. Each get call resolves the provider
 * and constructs a new use case through newInstance; nothing is cached here.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CsrRequestSendLogsUseCaseImpl_Factory implements Factory<CsrRequestSendLogsUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * The provider is kept as is and only read inside get.
   */
  public CsrRequestSendLogsUseCaseImpl_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CsrRequestSendLogsUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static CsrRequestSendLogsUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new CsrRequestSendLogsUseCaseImpl_Factory(logManagerProvider);
  }

  /**
   * Same construction as get, but it takes a LogManager that has already been resolved.
   */
  public static CsrRequestSendLogsUseCaseImpl newInstance(LogManager logManager) {
    return new CsrRequestSendLogsUseCaseImpl(logManager);
  }
}
