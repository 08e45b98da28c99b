/*
 * Builds SendSettingsLogUseCaseImpl objects for Dagger from a LogManager. get() resolves the
 * stored Provider and passes the result to newInstance, which calls the constructor.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.core.util.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendSettingsLogUseCaseImpl_Factory implements Factory<SendSettingsLogUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  public SendSettingsLogUseCaseImpl_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendSettingsLogUseCaseImpl get() {
    // Each call yields a new use case around whatever LogManager the binding returns.
    return newInstance(logManagerProvider.get());
  }

  public static SendSettingsLogUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new SendSettingsLogUseCaseImpl_Factory(logManagerProvider);
  }

  public static SendSettingsLogUseCaseImpl newInstance(LogManager logManager) {
    return new SendSettingsLogUseCaseImpl(logManager);
  }
}
