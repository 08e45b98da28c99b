/*
 * Fills five dependency fields of an OnboardingPermissionsFullScreenFragment, two theme providers,
 * a logger and two use cases, each through its own static method that assigns the field directly.
 * Each method writes a different field, so they can be called in any order; each one replaces that
 * field's earlier value.
 */
package co.renmetor.permissionsonboarding.fullscreen;

import com.garbeno.logging.AppLog;
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase;
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class OnboardingPermissionsFullScreenFragment_MembersInjector {
  /**
   * Injects the themeProvider field.
   */
  public static void injectThemeProvider(OnboardingPermissionsFullScreenFragment instance,
      ThemeProvider themeProvider) {
    // Stores the ThemeProvider in its own field, apart from the DialpadThemeProvider set below.
    instance.themeProvider = themeProvider;
  }

  /**
   * Injects the dialpadThemeProvider field.
   */
  public static void injectDialpadThemeProvider(OnboardingPermissionsFullScreenFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  /**
   * Injects the appLog field.
   */
  public static void injectAppLog(OnboardingPermissionsFullScreenFragment instance, AppLog appLog) {
    // Overwrites any earlier logger without checking the new one.
    instance.appLog = appLog;
  }

  /**
   * Injects the canUseFullScreenIntentUseCase field.
   */
  public static void injectCanUseFullScreenIntentUseCase(
      OnboardingPermissionsFullScreenFragment instance,
      CanUseFullScreenIntentUseCase canUseFullScreenIntentUseCase) {
    // The use case object is stored as it is; nothing is run here.
    instance.canUseFullScreenIntentUseCase = canUseFullScreenIntentUseCase;
  }

  /**
   * Injects the showFullScreenNotificationsSettingUseCase field.
   */
  public static void injectShowFullScreenNotificationsSettingUseCase(
      OnboardingPermissionsFullScreenFragment instance,
      ShowFullScreenNotificationsSettingUseCase showFullScreenNotificationsSettingUseCase) {
    // Like the method above, it stores the use case without calling it, and null is kept as given.
    instance.showFullScreenNotificationsSettingUseCase = showFullScreenNotificationsSettingUseCase;
  }
}
