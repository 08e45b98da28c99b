/*
 * Wires an AppLog and a CredentialManager into LogoutCredentialManagerUseCaseImpl. The constructor
 * stores the two providers, get() reads them in that order, and newInstance performs the
 * construction, so code that already holds both values can call it without any providers. create
 * is the static route that generated code uses to build the factory.
 */
package com.garbeno.login.credentialmanager;

import androidx.credentials.CredentialManager;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new use case on every get() from an AppLog and the CredentialManager value.
 */
public final class LogoutCredentialManagerUseCaseImpl_Factory implements Factory<LogoutCredentialManagerUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  public LogoutCredentialManagerUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.logProvider = logProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public LogoutCredentialManagerUseCaseImpl get() {
    return newInstance(logProvider.get(), credentialManagerProvider.get());
  }

  public static LogoutCredentialManagerUseCaseImpl_Factory create(
      Provider<AppLog> logProvider, Provider<CredentialManager> credentialManagerProvider) {
    return new LogoutCredentialManagerUseCaseImpl_Factory(logProvider, credentialManagerProvider);
  }

  /**
   * The parameter order is the log first, then the credential manager, and get() supplies them in
   * that order.
   */
  public static LogoutCredentialManagerUseCaseImpl newInstance(AppLog log,
      CredentialManager credentialManager) {
    return new LogoutCredentialManagerUseCaseImpl(log, credentialManager);
  }
}
