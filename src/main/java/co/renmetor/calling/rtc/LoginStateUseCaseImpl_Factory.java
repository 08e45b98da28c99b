package co.renmetor.calling.rtc;

import com.garbeno.login.domain.LoginDelegate;

import rf.e_2;
import rf.i_2;

/**
 * Builds LoginStateUseCaseImpl from a single LoginDelegate. Each get() returns a new instance that
 * wraps whatever the holder yields.
 */
public final class LoginStateUseCaseImpl_Factory implements e_2<LoginStateUseCaseImpl> {
  private final i_2<LoginDelegate> delegateProvider;

  public LoginStateUseCaseImpl_Factory(i_2<LoginDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginStateUseCaseImpl get() {
    return newInstance(delegateProvider.get());
  }

  public static LoginStateUseCaseImpl_Factory create(i_2<LoginDelegate> delegateProvider) {
    return new LoginStateUseCaseImpl_Factory(delegateProvider);
  }

  public static LoginStateUseCaseImpl newInstance(LoginDelegate delegate) {
    return new LoginStateUseCaseImpl(delegate);
  }
}
