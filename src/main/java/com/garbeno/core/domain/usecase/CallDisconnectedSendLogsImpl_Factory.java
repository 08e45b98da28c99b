/*
 * Builds a CallDisconnectedSendLogsImpl from a single LogManager. Each get call resolves the
 * provider and returns a newly constructed object through newInstance.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallDisconnectedSendLogsImpl_Factory implements Factory<CallDisconnectedSendLogsImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Stores the provider without calling it, so creating the factory does not create a LogManager.
   */
  public CallDisconnectedSendLogsImpl_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CallDisconnectedSendLogsImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static CallDisconnectedSendLogsImpl_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new CallDisconnectedSendLogsImpl_Factory(logManagerProvider);
  }

  /**
   * Takes a resolved LogManager, so no provider is needed when one is already at hand.
   */
  public static CallDisconnectedSendLogsImpl newInstance(LogManager logManager) {
    return new CallDisconnectedSendLogsImpl(logManager);
  }
}
