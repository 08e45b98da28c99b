/*
 * Dagger factory that builds a new NewCallInterceptor on each get(). It asks the stored provider
 * for a LoginUtil at that moment, so whether the LoginUtil is shared depends on that provider.
 * newInstance() takes a LoginUtil directly.
 */
package co.renmetor.interceptor;

import co.renmetor.util.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCallInterceptor_Factory implements Factory<NewCallInterceptor> {
  private final Provider<LoginUtil> loginUtilProvider;

  public NewCallInterceptor_Factory(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public NewCallInterceptor get() {
    return newInstance(loginUtilProvider.get());
  }

  public static NewCallInterceptor_Factory create(Provider<LoginUtil> loginUtilProvider) {
    return new NewCallInterceptor_Factory(loginUtilProvider);
  }

  public static NewCallInterceptor newInstance(LoginUtil loginUtil) {
    return new NewCallInterceptor(loginUtil);
  }
}
