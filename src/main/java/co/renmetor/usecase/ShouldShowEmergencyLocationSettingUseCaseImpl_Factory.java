package co.renmetor.usecase;

import co.renmetor.util.LoginUtil;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Holds a single LoginUtil source; the LoginUtil is fetched on every get() and this class never
 * caches it.
 */
public final class ShouldShowEmergencyLocationSettingUseCaseImpl_Factory implements Button2<ShouldShowEmergencyLocationSettingUseCaseImpl> {
  private final PresenceFactory<LoginUtil> loginUtil;

  public ShouldShowEmergencyLocationSettingUseCaseImpl_Factory(
      PresenceFactory<LoginUtil> loginUtil) {
    this.loginUtil = loginUtil;
  }

  @Override
  public ShouldShowEmergencyLocationSettingUseCaseImpl get() {
    return newInstance(loginUtil.get());
  }

  public static ShouldShowEmergencyLocationSettingUseCaseImpl_Factory create(
      PresenceFactory<LoginUtil> loginUtil) {
    return new ShouldShowEmergencyLocationSettingUseCaseImpl_Factory(loginUtil);
  }

  /**
   * Direct path for callers that already hold a LoginUtil and need no PresenceFactory.
   */
  public static ShouldShowEmergencyLocationSettingUseCaseImpl newInstance(LoginUtil loginUtil) {
    return new ShouldShowEmergencyLocationSettingUseCaseImpl(loginUtil);
  }
}
