package com.garbeno.core.domain.usecase;

import com.garbeno.core.util.LogManager;

import injection.Button2;
import injection.ValueProvider;

/**
 * Every get() yields a new CallDisconnectedSendLogsImpl; whether instances share one LogManager
 * depends on logManagerProvider.
 */
public final class CallDisconnectedSendLogsImpl_Factory implements Button2<CallDisconnectedSendLogsImpl> {
  private final ValueProvider<LogManager> logManagerProvider;

  public CallDisconnectedSendLogsImpl_Factory(ValueProvider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CallDisconnectedSendLogsImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static CallDisconnectedSendLogsImpl_Factory create(
      ValueProvider<LogManager> logManagerProvider) {
    return new CallDisconnectedSendLogsImpl_Factory(logManagerProvider);
  }

  /**
   * Static builder for callers that already hold a LogManager.
   */
  public static CallDisconnectedSendLogsImpl newInstance(LogManager logManager) {
    return new CallDisconnectedSendLogsImpl(logManager);
  }
}
