/*
 * Wraps a LoginUtil Provider so dependency injection can build
 * ShouldShowEmergencyLocationSettingUseCaseImpl; get() resolves the Provider and hands the result
 * to newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.util.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowEmergencyLocationSettingUseCaseImpl_Factory implements Factory<ShouldShowEmergencyLocationSettingUseCaseImpl> {
  private final Provider<LoginUtil> loginUtil;

  public ShouldShowEmergencyLocationSettingUseCaseImpl_Factory(
      Provider<LoginUtil> loginUtil) {
    this.loginUtil = loginUtil;
  }

  @Override
  public ShouldShowEmergencyLocationSettingUseCaseImpl get() {
    // The Provider is read on each call, not at construction, so each use case receives whatever
    // loginUtil yields at that moment.
    return newInstance(loginUtil.get());
  }

  public static ShouldShowEmergencyLocationSettingUseCaseImpl_Factory create(
      Provider<LoginUtil> loginUtil) {
    return new ShouldShowEmergencyLocationSettingUseCaseImpl_Factory(loginUtil);
  }

  /**
   * Direct path for callers that already hold a LoginUtil and need no Provider.
   */
  public static ShouldShowEmergencyLocationSettingUseCaseImpl newInstance(LoginUtil loginUtil) {
    return new ShouldShowEmergencyLocationSettingUseCaseImpl(loginUtil);
  }
}
