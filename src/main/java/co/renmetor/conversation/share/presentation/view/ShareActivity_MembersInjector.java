/*
 * Wires dependencies into a ShareActivity by writing each one straight into a field of the given
 * instance, with one static method per field. The methods share no state and each writes a
 * different field, so their call order does not matter, and a field whose method is never called
 * keeps its earlier value. Nothing is checked, so a null argument is stored as given and only
 * fails later, when the activity uses that field.
 */
package co.renmetor.conversation.share.presentation.view;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.share.presentation.viewmodel.ShareViewModel;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.launch.LaunchRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.intune.IntunePolicyChecker;

public final class ShareActivity_MembersInjector {
  public static void injectConversationAnalytics(ShareActivity instance,
      ConversationAnalytics conversationAnalytics) {
    instance.conversationAnalytics = conversationAnalytics;
  }

  public static void injectAppLog(ShareActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectConversationRouter(ShareActivity instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectDialpadThemeProvider(ShareActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  /**
   * The authority string lands in the field named fileProvider, not in one named after the
   * parameter, so renaming that field on ShareActivity must be matched here.
   */
  public static void injectFileProviderAuthority(ShareActivity instance, String fileProviderAuthority) {
    instance.fileProvider = fileProviderAuthority;
  }

  /**
   * The use case is stored in the field getRcValue, whose name does not follow the method name.
   */
  public static void injectRemoteConfigValueUseCase(ShareActivity instance,
      GetRemoteConfigValueUseCase remoteConfigUseCase) {
    instance.getRcValue = remoteConfigUseCase;
  }

  public static void injectIntunePolicyChecker(ShareActivity instance,
      IntunePolicyChecker intunePolicyChecker) {
    instance.intunePolicyChecker = intunePolicyChecker;
  }

  public static void injectLaunchRouter(ShareActivity instance, LaunchRouter launchRouter) {
    instance.launchRouter = launchRouter;
  }

  public static void injectPermissionsOrchestrator(ShareActivity instance,
      PermissionsOrchestrator orchestrator) {
    instance.orchestrator = orchestrator;
  }

  public static void injectViewModelFactory(ShareActivity instance,
      ShareViewModel.Factory shareViewModelFactory) {
    instance.shareViewModelFactory = shareViewModelFactory;
  }

  public static void injectThemeProvider(ShareActivity instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
