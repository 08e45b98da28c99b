/*
 * Dagger factory for ForgotPasswordUseCaseImpl. It holds providers for the auth API, the log and
 * the recaptcha client, and get() resolves each one and hands the three to newInstance, which
 * calls the constructor.
 */
package com.garbeno.login.forgotpassword;

import com.garbeno.logging.AppLog;
import com.garbeno.login.data.remote.AuthApi;
import com.garbeno.recaptcha.DialpadRecaptchaClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordUseCaseImpl_Factory implements Factory<ForgotPasswordUseCaseImpl> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<DialpadRecaptchaClient> recaptchaClientProvider;

  public ForgotPasswordUseCaseImpl_Factory(Provider<AuthApi> authApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<DialpadRecaptchaClient> recaptchaClientProvider) {
    this.authApiProvider = authApiProvider;
    this.appLogProvider = appLogProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
  }

  @Override
  public ForgotPasswordUseCaseImpl get() {
    // Each call resolves all three providers again and builds a new use case; nothing is cached
    // between calls.
    return newInstance(authApiProvider.get(), appLogProvider.get(), recaptchaClientProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(Provider<AuthApi> authApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<DialpadRecaptchaClient> recaptchaClientProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(authApiProvider, appLogProvider, recaptchaClientProvider);
  }

  /**
   * Takes resolved values in the same order as the constructor arguments, so a caller that already
   * holds the dependencies can build the use case without providers.
   */
  public static ForgotPasswordUseCaseImpl newInstance(AuthApi authApi, AppLog appLog,
      DialpadRecaptchaClient recaptchaClient) {
    return new ForgotPasswordUseCaseImpl(authApi, appLog, recaptchaClient);
  }
}
