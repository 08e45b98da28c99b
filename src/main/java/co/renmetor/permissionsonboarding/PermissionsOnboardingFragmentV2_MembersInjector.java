/*
 * Static setters that write four dependencies directly into PermissionsOnboardingFragmentV2
 * fields; each call overwrites exactly one field.
 */
package co.renmetor.permissionsonboarding;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class PermissionsOnboardingFragmentV2_MembersInjector {
   public static void injectLog(PermissionsOnboardingFragmentV2 instance, AppLog log) {
    instance.log = log;
  }

   public static void injectThemeProvider(PermissionsOnboardingFragmentV2 instance,
      DialpadThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

   public static void injectPermissionsOrchestrator(PermissionsOnboardingFragmentV2 instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

   /**
    * Kept separate from injectThemeProvider because it fills a different field with the
    * ThemeProvider type rather than DialpadThemeProvider, so the two fields are set independently.
    */
   public static void injectThemeProviderCompat(PermissionsOnboardingFragmentV2 instance,
      ThemeProvider themeProviderCompat) {
    instance.themeProviderCompat = themeProviderCompat;
  }
}
