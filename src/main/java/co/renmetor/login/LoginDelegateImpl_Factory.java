/*
 * Builds LoginDelegateImpl objects from a stored LoginUtil provider, as a dagger.internal.Factory.
 * create wraps a provider, and get asks that provider for a LoginUtil and passes it to
 * newInstance, which calls the constructor. Each get therefore returns a new LoginDelegateImpl.
 */
package co.renmetor.login;

import co.renmetor.util.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginDelegateImpl_Factory implements Factory<LoginDelegateImpl> {
  private final Provider<LoginUtil> loginUtilProvider;

  public LoginDelegateImpl_Factory(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public LoginDelegateImpl get() {
    return newInstance(loginUtilProvider.get());
  }

  public static LoginDelegateImpl_Factory create(Provider<LoginUtil> loginUtilProvider) {
    return new LoginDelegateImpl_Factory(loginUtilProvider);
  }

  public static LoginDelegateImpl newInstance(LoginUtil loginUtil) {
    return new LoginDelegateImpl(loginUtil);
  }
}
