/*
 * Creates LogoutHandlerImpl objects from three injected dependencies: a credential-manager logout
 * use case, a MicrosoftAuthHelper and a CoroutineDispatcher. get() reads all three providers and
 * passes their values by position into newInstance, which calls the constructor, so each get()
 * yields a new handler. create is the static entry that other generated code uses to build this
 * factory from providers.
 */
package com.garbeno.login;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.login.credentialmanager.LogoutCredentialManagerUseCase;
import com.garbeno.loginmicrosoft.MicrosoftAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutHandlerImpl_Factory implements Factory<LogoutHandlerImpl> {
  /**
   * The fields hold providers rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider;

  private final Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LogoutHandlerImpl_Factory(
      Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider,
      Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.logoutCredentialManagerUseCaseProvider = logoutCredentialManagerUseCaseProvider;
    this.microsoftAuthHelperProvider = microsoftAuthHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * A provider that returns a different object on each call gives each handler its own dependency,
   * while one that returns a shared object makes the handlers share it.
   */
  @Override
  public LogoutHandlerImpl get() {
    // The argument order must match newInstance: the use case, then the Microsoft helper, then the
    // CoroutineDispatcher value.
    return newInstance(logoutCredentialManagerUseCaseProvider.get(), microsoftAuthHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static LogoutHandlerImpl_Factory create(
      Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider,
      Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LogoutHandlerImpl_Factory(logoutCredentialManagerUseCaseProvider, microsoftAuthHelperProvider, ioDispatcherProvider);
  }

  /**
   * This static entry skips the providers. The third argument, named ioDispatcher here, takes
   * whatever the CoroutineDispatcher provider supplies.
   */
  public static LogoutHandlerImpl newInstance(
      LogoutCredentialManagerUseCase logoutCredentialManagerUseCase,
      MicrosoftAuthHelper microsoftAuthHelper, CoroutineDispatcher ioDispatcher) {
    return new LogoutHandlerImpl(logoutCredentialManagerUseCase, microsoftAuthHelper, ioDispatcher);
  }
}
