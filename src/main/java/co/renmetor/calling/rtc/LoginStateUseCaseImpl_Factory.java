/*
 * Creates LoginStateUseCaseImpl objects around a LoginDelegate. get() takes the delegate from the
 * stored provider and passes it to newInstance, which calls the one-argument constructor. create
 * wraps a provider in a new factory.
 */
package co.renmetor.calling.rtc;

import com.garbeno.login.domain.LoginDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginStateUseCaseImpl_Factory implements Factory<LoginStateUseCaseImpl> {
  private final Provider<LoginDelegate> delegateProvider;

  public LoginStateUseCaseImpl_Factory(Provider<LoginDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginStateUseCaseImpl get() {
    // The delegate is read on every get() call, not when the factory is constructed.
    return newInstance(delegateProvider.get());
  }

  public static LoginStateUseCaseImpl_Factory create(Provider<LoginDelegate> delegateProvider) {
    return new LoginStateUseCaseImpl_Factory(delegateProvider);
  }

  public static LoginStateUseCaseImpl newInstance(LoginDelegate delegate) {
    return new LoginStateUseCaseImpl(delegate);
  }
}
