/*
 * Static setters that fill twelve fields of an EventsFragment: a clock, analytics, three routers,
 * a recording player, settings, a clipboard, toasts, a screen-size use case, a browser and a theme
 * provider. Each method copies one reference into the same-named field and returns, with no null
 * check and no order between calls. The fragment depends on every setter having run before it
 * reads these fields. Skipping one leaves that field as the fragment itself initialised it.
 */
package co.renmetor.fragment.pager;

import co.renmetor.rtc.PhoneActivityRouter;
import com.garbeno.recording.RecordingPlayer;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.router.airecap.AiRecapRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.clipboard.Clipboard;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

public final class EventsFragment_MembersInjector {

  public static void injectClock(EventsFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectAnalytics(EventsFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPhoneActivityRouter(EventsFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  /**
   * The phone activity, AI recap and conversation routers each arrive through their own call, so
   * each one can be replaced separately.
   */
  public static void injectAiRecapRouter(EventsFragment instance, AiRecapRouter aiRecapRouter) {
    instance.aiRecapRouter = aiRecapRouter;
  }

  public static void injectRecordingPlayer(EventsFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }

  public static void injectConversationRouter(EventsFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectSettingsProvider(EventsFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectClipboard(EventsFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void injectToastManager(EventsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  /**
   * Only the use case object is stored. Whether the screen counts as large is not worked out here,
   * so the answer is not fixed at injection time.
   */
  public static void injectIsLargeScreenUseCase(EventsFragment instance,
      IsLargeScreenUseCase isLargeScreenUseCase) {
    instance.isLargeScreenUseCase = isLargeScreenUseCase;
  }

  public static void injectBrowser(EventsFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectThemeProvider(EventsFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
