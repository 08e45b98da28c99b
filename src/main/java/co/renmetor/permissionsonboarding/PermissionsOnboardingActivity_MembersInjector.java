/*
 * Static helpers that assign each of nine dependencies straight into the matching field of a
 * PermissionsOnboardingActivity. Each method writes one field and returns without checks, so the
 * fields must be reachable from this package. The activity sees the values only after the
 * injecting code has called these methods.
 */
package co.renmetor.permissionsonboarding;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.serialization.Serializer;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.theme.DialpadThemeProvider;

public final class PermissionsOnboardingActivity_MembersInjector {
   public static void injectAnalytics(PermissionsOnboardingActivity instance,
      DefaultAppAnalytics analytics) {
    // The assignment is direct, so a null argument leaves the field null and any earlier value is
    // overwritten.
    instance.analytics = analytics;
  }

   public static void injectLog(PermissionsOnboardingActivity instance, AppLog log) {
    instance.log = log;
  }

   public static void injectThemeProvider(PermissionsOnboardingActivity instance,
      DialpadThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

   public static void injectRemoteConfigUseCase(PermissionsOnboardingActivity instance,
      GetRemoteConfigValueUseCase remoteConfigUseCase) {
    instance.remoteConfigUseCase = remoteConfigUseCase;
  }

   public static void injectAssistant(PermissionsOnboardingActivity instance,
      OnboardingAssistant assistant) {
    // The assistant and trip planner arrive typed as OnboardingAssistant and
    // OnboardingTripPlanner, so whichever implementations the graph binds to those types end up in
    // the activity.
    instance.assistant = assistant;
  }

   public static void injectTripPlanner(PermissionsOnboardingActivity instance,
      OnboardingTripPlanner tripPlanner) {
    instance.tripPlanner = tripPlanner;
  }

   public static void injectPermissionsOrchestrator(PermissionsOnboardingActivity instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

   public static void injectSerializer(PermissionsOnboardingActivity instance,
      Serializer serializer) {
    instance.serializer = serializer;
  }

   public static void injectSettingsProvider(PermissionsOnboardingActivity instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
