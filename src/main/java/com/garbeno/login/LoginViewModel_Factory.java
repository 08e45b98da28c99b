/*
 * Builds LoginViewModel instances from a login manager provider and a connectivity manager
 * provider; get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.garbeno.login;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.login.domain.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider;

  public LoginViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.dialpadConnectivityManagerProvider = dialpadConnectivityManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each get() returns a new LoginViewModel with freshly requested
    // dependencies.
    return newInstance(loginManagerProvider.get(), dialpadConnectivityManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider) {
    return new LoginViewModel_Factory(loginManagerProvider, dialpadConnectivityManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static LoginViewModel newInstance(LoginManager loginManager,
      DialpadConnectivityManager dialpadConnectivityManager) {
    return new LoginViewModel(loginManager, dialpadConnectivityManager);
  }
}
