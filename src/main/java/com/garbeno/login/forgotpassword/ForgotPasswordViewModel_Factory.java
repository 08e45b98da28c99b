/*
 * Dagger factory for ForgotPasswordViewModel, built from a connectivity manager, a CoroutineScope
 * and a ForgotPasswordUseCase. The providers are stored at construction and resolved only in
 * get(). get() forwards the three values through newInstance to the view model constructor in that
 * fixed order.
 */
package com.garbeno.login.forgotpassword;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.connectivity.DialpadConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Typed by ForgotPasswordUseCase rather than ForgotPasswordUseCaseImpl, so the object that
   * arrives depends on whatever binding supplies that type.
   */
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    // Stores the providers without calling them, so no dependency is created when this factory is
    // built.
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  /**
   * Each call builds a new ForgotPasswordViewModel. externalScope is typed CoroutineScope, so whatever
   * binding supplies that type is what arrives here.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(connectivityManagerProvider.get(), externalScopeProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(connectivityManagerProvider, externalScopeProvider, forgotPasswordUseCaseProvider);
  }

  /**
   * Static path that needs no providers. Its parameter order matches get() and the constructor
   * call below.
   */
  public static ForgotPasswordViewModel newInstance(DialpadConnectivityManager connectivityManager,
      CoroutineScope externalScope, ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(connectivityManager, externalScope, forgotPasswordUseCase);
  }
}
