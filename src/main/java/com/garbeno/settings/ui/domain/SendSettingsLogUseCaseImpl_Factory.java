package com.garbeno.settings.ui.domain;

import com.garbeno.core.util.LogManager;

import rf.e_2;
import rf.i_2;

/**
 * Wraps one LogManager dependency; get() builds a new SendSettingsLogUseCaseImpl every time
 * instead of sharing one.
 */
public final class SendSettingsLogUseCaseImpl_Factory implements e_2<SendSettingsLogUseCaseImpl> {
  private final i_2<LogManager> logManagerProvider;

  public SendSettingsLogUseCaseImpl_Factory(i_2<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendSettingsLogUseCaseImpl get() {
    return newInstance(logManagerProvider.get());
  }

  public static SendSettingsLogUseCaseImpl_Factory create(
      i_2<LogManager> logManagerProvider) {
    return new SendSettingsLogUseCaseImpl_Factory(logManagerProvider);
  }

  public static SendSettingsLogUseCaseImpl newInstance(LogManager logManager) {
    return new SendSettingsLogUseCaseImpl(logManager);
  }
}
