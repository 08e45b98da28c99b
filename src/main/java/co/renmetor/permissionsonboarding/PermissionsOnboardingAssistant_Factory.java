/*
 * Builds PermissionsOnboardingAssistant for Dagger from a LoginUtil provider: get reads a
 * LoginUtil and passes it to newInstance, which calls the constructor.
 */
package co.renmetor.permissionsonboarding;

import co.renmetor.util.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionsOnboardingAssistant_Factory implements Factory<PermissionsOnboardingAssistant> {
  private final Provider<LoginUtil> loginUtilProvider;

  public PermissionsOnboardingAssistant_Factory(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public PermissionsOnboardingAssistant get() {
    // A new assistant is constructed on each call; the factory keeps no instance.
    return newInstance(loginUtilProvider.get());
  }

  public static PermissionsOnboardingAssistant_Factory create(
      Provider<LoginUtil> loginUtilProvider) {
    return new PermissionsOnboardingAssistant_Factory(loginUtilProvider);
  }

  public static PermissionsOnboardingAssistant newInstance(LoginUtil loginUtil) {
    return new PermissionsOnboardingAssistant(loginUtil);
  }
}
