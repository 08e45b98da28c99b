package com.garbeno.login.domain;

import Li.I_2;
import Li.M_2;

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

import rf.e_2;
import rf.i_2;

/**
 * Builds LoginManagerImpl from fourteen providers. It holds only the providers, so no dependency
 * is resolved until get() runs.
 */
public final class LoginManagerImpl_Factory implements e_2<LoginManagerImpl> {
  private final i_2<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider;

  private final i_2<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider;

  private final i_2<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider;

  private final i_2<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider;

  private final i_2<SavePasswordUseCase> savePasswordUseCaseProvider;

  private final i_2<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider;

  private final i_2<MicrosoftAuthHelper> microsoftAuthHelperProvider;

  private final i_2<AuthApi> authApiProvider;

  private final i_2<LoginDelegate> loginDelegateProvider;

  private final i_2<M_2> dispatcherProvider;

  private final i_2<I_2> ioDispatcherProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<LoginAnalytics> loginAnalyticsProvider;

  private final i_2<DialpadRecaptchaClient> recaptchaClientProvider;

  /**
   * Stores each provider as given, without null checks. A null provider fails only later, when
   * get() calls it.
   */
  public LoginManagerImpl_Factory(i_2<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider, i_2<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider, i_2<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider, i_2<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider, i_2<SavePasswordUseCase> savePasswordUseCaseProvider, i_2<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider, i_2<MicrosoftAuthHelper> microsoftAuthHelperProvider, i_2<AuthApi> authApiProvider, i_2<LoginDelegate> loginDelegateProvider, i_2<M_2> dispatcherProvider, i_2<I_2> ioDispatcherProvider, i_2<AppLog> appLogProvider, i_2<LoginAnalytics> loginAnalyticsProvider,
      i_2<DialpadRecaptchaClient> recaptchaClientProvider) {
    this.googleAuthUseCaseProvider = googleAuthUseCaseProvider;
    this.savedCredentialsUseCaseProvider = savedCredentialsUseCaseProvider;
    this.authorizeGoogleUseCaseProvider = authorizeGoogleUseCaseProvider;
    this.parseGoogleResolutionUseCaseProvider = parseGoogleResolutionUseCaseProvider;
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.logoutCredentialManagerUseCaseProvider = logoutCredentialManagerUseCaseProvider;
    this.microsoftAuthHelperProvider = microsoftAuthHelperProvider;
    this.authApiProvider = authApiProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new LoginManagerImpl. Whether
   * dependencies are shared between instances depends on the providers, not on this class.
   * Providers are asked in parameter order, so one that throws stops the later ones from being
   * asked.
   */
  @Override
  public LoginManagerImpl get() {
    return newInstance(googleAuthUseCaseProvider.get(), savedCredentialsUseCaseProvider.get(), authorizeGoogleUseCaseProvider.get(), parseGoogleResolutionUseCaseProvider.get(), savePasswordUseCaseProvider.get(), logoutCredentialManagerUseCaseProvider.get(), microsoftAuthHelperProvider.get(), authApiProvider.get(), loginDelegateProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), loginAnalyticsProvider.get(), recaptchaClientProvider.get());
  }

  /**
   * Static entry point that passes its arguments to the constructor one to one. The parameter
   * order here, in the constructor and in get() must stay aligned.
   */
  public static LoginManagerImpl_Factory create(
      i_2<AuthenticateWithGoogleUseCase> googleAuthUseCaseProvider,
      i_2<AuthenticateWithSavedCredentialsUseCase> savedCredentialsUseCaseProvider,
      i_2<AuthorizeWithGoogleUseCase> authorizeGoogleUseCaseProvider,
      i_2<ParseGoogleResolutionUseCase> parseGoogleResolutionUseCaseProvider,
      i_2<SavePasswordUseCase> savePasswordUseCaseProvider,
      i_2<LogoutCredentialManagerUseCase> logoutCredentialManagerUseCaseProvider,
      i_2<MicrosoftAuthHelper> microsoftAuthHelperProvider,
      i_2<AuthApi> authApiProvider, i_2<LoginDelegate> loginDelegateProvider,
      i_2<M_2> dispatcherProvider,
      i_2<I_2> ioDispatcherProvider, i_2<AppLog> appLogProvider,
      i_2<LoginAnalytics> loginAnalyticsProvider,
      i_2<DialpadRecaptchaClient> recaptchaClientProvider) {
    return new LoginManagerImpl_Factory(googleAuthUseCaseProvider, savedCredentialsUseCaseProvider, authorizeGoogleUseCaseProvider, parseGoogleResolutionUseCaseProvider, savePasswordUseCaseProvider, logoutCredentialManagerUseCaseProvider, microsoftAuthHelperProvider, authApiProvider, loginDelegateProvider, dispatcherProvider, ioDispatcherProvider, appLogProvider, loginAnalyticsProvider, recaptchaClientProvider);
  }

  /**
   * Passes the fourteen values to the LoginManagerImpl constructor in the same order. Adding or
   * reordering a dependency there means changing this signature, get() and create() together.
   * dispatcher and ioDispatcher have distinct types, so swapping them fails to compile rather than
   * at runtime.
   */
  public static LoginManagerImpl newInstance(AuthenticateWithGoogleUseCase googleAuthUseCase,
      AuthenticateWithSavedCredentialsUseCase savedCredentialsUseCase,
      AuthorizeWithGoogleUseCase authorizeGoogleUseCase,
      ParseGoogleResolutionUseCase parseGoogleResolutionUseCase,
      SavePasswordUseCase savePasswordUseCase,
      LogoutCredentialManagerUseCase logoutCredentialManagerUseCase,
      MicrosoftAuthHelper microsoftAuthHelper, AuthApi authApi, LoginDelegate loginDelegate,
      M_2 dispatcher, I_2 ioDispatcher, AppLog appLog,
      LoginAnalytics loginAnalytics, DialpadRecaptchaClient recaptchaClient) {
    return new LoginManagerImpl(googleAuthUseCase, savedCredentialsUseCase, authorizeGoogleUseCase, parseGoogleResolutionUseCase, savePasswordUseCase, logoutCredentialManagerUseCase, microsoftAuthHelper, authApi, loginDelegate, dispatcher, ioDispatcher, appLog, loginAnalytics, recaptchaClient);
  }
}
