package com.garbeno.login.forgotpassword;

import Li.M_2;

import com.garbeno.connectivity.DialpadConnectivityManager;

import rf.e_2;
import rf.i_2;

/**
 * Holds three providers and defers lookup until get(). The use case is requested through the
 * ForgotPasswordUseCase type, not the implementation class.
 */
public final class ForgotPasswordViewModel_Factory implements e_2<ForgotPasswordViewModel> {
  private final i_2<DialpadConnectivityManager> connectivityManagerProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<M_2> externalScopeProvider,
      i_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  /**
   * Each call builds a new ForgotPasswordViewModel. externalScope is typed M_2, so whatever
   * binding supplies that type is what arrives here.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(connectivityManagerProvider.get(), externalScopeProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<M_2> externalScopeProvider,
      i_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(connectivityManagerProvider, externalScopeProvider, forgotPasswordUseCaseProvider);
  }

  /**
   * Arguments go to the ForgotPasswordViewModel constructor in the order received.
   */
  public static ForgotPasswordViewModel newInstance(DialpadConnectivityManager connectivityManager,
      M_2 externalScope, ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(connectivityManager, externalScope, forgotPasswordUseCase);
  }
}
