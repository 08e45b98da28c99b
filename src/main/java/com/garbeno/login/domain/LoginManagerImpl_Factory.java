/*
 * Builds LoginManagerImpl objects for Dagger from fourteen providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() pulls one value from each provider and hands them to newInstance, which calls the
 * LoginManagerImpl constructor. The fourteen parameter lists of the constructor, create and
 * newInstance, and the argument list in get(), line up position for position.
 */
package com.garbeno.login.domain;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;
import com.garbeno.login.analytics.LoginAnalytics;
import com.garbeno.login.credentialmanager.AuthenticateWithGoogleUseCase;
import com.garbeno.login.credentialmanager.AuthenticateWithSavedCredentialsUseCase;
import com.garbeno.login.credentialmanager.AuthorizeWithGoogleUseCase;
import com.garbeno.login.credentialmanager.LogoutCredentialManagerUseCase;
import com.garbeno.login.credentialmanager.ParseGoogleResolutionUseCase;
import com.garbeno.login.credentialmanager.SavePasswordUseCase;
import com.garbeno.login.data.remote.AuthApi;
import com.garbeno.loginmicrosoft.MicrosoftAuthHelper;
import com.garbeno.recaptcha.DialpadRecaptchaClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no LoginManagerImpl between calls: get() constructs a new one every time, so on its own
 * this class never shares one manager across callers.
 */
public final class LoginManagerImpl_Factory implements Factory<LoginManagerImpl> {
  /**
   * The fields are final and set once in the constructor. Each is a Provider rather than a value,
   * so the dependency is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider;

  private final Provider<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider;

  private final Provider<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider;

  private final Provider<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider;

  private final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  private final Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider;

  private final Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  /**
   * Supplies the CoroutineScope that newInstance receives under the parameter name dispatcher and
   * passes as the tenth LoginManagerImpl argument.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Yields a CoroutineDispatcher, the eleventh argument, which is a different type from the
   * CoroutineScope that externalScopeProvider supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<DialpadRecaptchaClient> recaptchaClientProvider;

  /**
   * Only stores references: no provider is called and no argument is checked. A null provider is
   * accepted here and fails only when get() dereferences it.
   */
  public LoginManagerImpl_Factory(Provider<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider, Provider<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider, Provider<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider, Provider<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider, Provider<SavePasswordUseCase> savePasswordUseCaseProvider, Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider, Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider, Provider<AuthApi> authApiProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<CoroutineScope> externalScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider, Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<DialpadRecaptchaClient> recaptchaClientProvider) {
    this.googleAuthUseCaseProvider = googleAuthUseCaseProvider;
    this.savedCredentialsUseCaseProvider = savedCredentialsUseCaseProvider;
    this.authorizeGoogleUseCaseProvider = authorizeGoogleUseCaseProvider;
    this.parseGoogleResolutionUseCaseProvider = parseGoogleResolutionUseCaseProvider;
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.logoutCredentialManagerUseCaseProvider = logoutCredentialManagerUseCaseProvider;
    this.microsoftAuthHelperProvider = microsoftAuthHelperProvider;
    this.authApiProvider = authApiProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
  }

  @Override
  public LoginManagerImpl get() {
    // Calls each provider's get() once, in field order, and passes the results straight to
    // newInstance. A provider that throws stops the build before the constructor runs.
    return newInstance(googleAuthUseCaseProvider.get(), savedCredentialsUseCaseProvider.get(), authorizeGoogleUseCaseProvider.get(), parseGoogleResolutionUseCaseProvider.get(), savePasswordUseCaseProvider.get(), logoutCredentialManagerUseCaseProvider.get(), microsoftAuthHelperProvider.get(), authApiProvider.get(), loginDelegateProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), loginAnalyticsProvider.get(), recaptchaClientProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fourteen providers in the
   * same order.
   */
  public static LoginManagerImpl_Factory create(
      Provider<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider,
      Provider<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider,
      Provider<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider,
      Provider<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider,
      Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider,
      Provider<AuthApi> authApiProvider, Provider<LoginDelegate> loginDelegateProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<DialpadRecaptchaClient> recaptchaClientProvider) {
    return new LoginManagerImpl_Factory(googleAuthUseCaseProvider, savedCredentialsUseCaseProvider, authorizeGoogleUseCaseProvider, parseGoogleResolutionUseCaseProvider, savePasswordUseCaseProvider, logoutCredentialManagerUseCaseProvider, microsoftAuthHelperProvider, authApiProvider, loginDelegateProvider, externalScopeProvider, ioDispatcherProvider, appLogProvider, loginAnalyticsProvider, recaptchaClientProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so a LoginManagerImpl can be built
   * directly without any Provider wiring.
   */
  public static LoginManagerImpl newInstance(AuthenticateWithGoogleUseCase googleAuthUseCase,
      AuthenticateWithSavedCredentialsUseCase savedCredentialsUseCase,
      AuthorizeWithGoogleUseCase authorizeGoogleUseCase,
      ParseGoogleResolutionUseCase parseGoogleResolutionUseCase,
      SavePasswordUseCase savePasswordUseCase,
      LogoutCredentialManagerUseCase logoutCredentialManagerUseCase,
      MicrosoftAuthHelper microsoftAuthHelper, AuthApi authApi, LoginDelegate loginDelegate,
      CoroutineScope dispatcher, CoroutineDispatcher ioDispatcher, AppLog appLog,
      LoginAnalytics loginAnalytics, DialpadRecaptchaClient recaptchaClient) {
    // Arguments go positionally into the LoginManagerImpl constructor, so adding or reordering a
    // dependency means changing the constructor, create, get and this call together.
    return new LoginManagerImpl(googleAuthUseCase, savedCredentialsUseCase, authorizeGoogleUseCase, parseGoogleResolutionUseCase, savePasswordUseCase, logoutCredentialManagerUseCase, microsoftAuthHelper, authApi, loginDelegate, dispatcher, ioDispatcher, appLog, loginAnalytics, recaptchaClient);
  }
}
