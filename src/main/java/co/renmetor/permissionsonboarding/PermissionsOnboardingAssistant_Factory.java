package co.renmetor.permissionsonboarding;

import co.renmetor.util.LoginUtil;

import rf.e_2;
import rf.i_2;

/**
 * Supplies PermissionsOnboardingAssistant from a LoginUtil source. get() builds a new assistant on
 * every call.
 */
public final class PermissionsOnboardingAssistant_Factory implements e_2<PermissionsOnboardingAssistant> {
  private final i_2<LoginUtil> loginUtilProvider;

  public PermissionsOnboardingAssistant_Factory(i_2<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public PermissionsOnboardingAssistant get() {
    return newInstance(loginUtilProvider.get());
  }

  public static PermissionsOnboardingAssistant_Factory create(
      i_2<LoginUtil> loginUtilProvider) {
    return new PermissionsOnboardingAssistant_Factory(loginUtilProvider);
  }

  public static PermissionsOnboardingAssistant newInstance(LoginUtil loginUtil) {
    return new PermissionsOnboardingAssistant(loginUtil);
  }
}
