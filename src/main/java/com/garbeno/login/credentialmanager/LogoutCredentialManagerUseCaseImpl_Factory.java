package com.garbeno.login.credentialmanager;

import R1.j_2;

import com.garbeno.logging.AppLog;

import rf.Factory;
import rf.Provider;

/**
 * Builds a new use case on every get() from an AppLog and the j_2 value.
 */
public final class LogoutCredentialManagerUseCaseImpl_Factory implements Factory<LogoutCredentialManagerUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<j_2> credentialManagerProvider;

  public LogoutCredentialManagerUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<j_2> credentialManagerProvider) {
    this.logProvider = logProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public LogoutCredentialManagerUseCaseImpl get() {
    return newInstance(logProvider.get(), credentialManagerProvider.get());
  }

  public static LogoutCredentialManagerUseCaseImpl_Factory create(
      Provider<AppLog> logProvider, Provider<j_2> credentialManagerProvider) {
    return new LogoutCredentialManagerUseCaseImpl_Factory(logProvider, credentialManagerProvider);
  }

  /**
   * The log comes first, then the credential manager. This order must match the constructor, which
   * takes them in that order.
   */
  public static LogoutCredentialManagerUseCaseImpl newInstance(AppLog log,
      j_2 credentialManager) {
    return new LogoutCredentialManagerUseCaseImpl(log, credentialManager);
  }
}
