package co.renmetor.conversation.richmedia;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;

import com.garbeno.browser.Browser;
import com.garbeno.core.domain.model.DialpadThemeProvider;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;
import sdk.pendo.io.wk.M;

/**
 * Builds RichMediaSupportCenterImpl from fourteen dependencies. Each create() call makes a new
 * factory, and each get() fetches every dependency again and builds a new support center.
 */
public final class RichMediaSupportCenterImpl_Factory implements e<RichMediaSupportCenterImpl> {
  private final a<ConversationAnalytics> analyticsProvider;

  private final a<AppLog> logProvider;

  private final a<Browser> browserProvider;

  private final a<ConversationRouter> routerProvider;

  private final a<ConversationMeetingsAnalytics> meetingsAnalyticsProvider;

  private final a<DialpadMeetingsUtils> meetingsUtilsProvider;

  /**
   * Like settingsProvider and themeProvider, this field is not of the provider type itself but an
   * a<DialpadThemeProvider>. Only the result of its get() reaches the constructor.
   */
  private final a<DialpadThemeProvider> dialpadThemeProvider;

  private final a<M> dataProvider;

  private final a<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final a<Linkifier> linkifierProvider;

  private final a<SettingsProvider> settingsProvider;

  private final a<ThemeProvider> themeProvider;

  private final a<ToastManager> toastManagerProvider;

  private final a<UserRepository> userRepositoryProvider;

  public RichMediaSupportCenterImpl_Factory(a<ConversationAnalytics> analyticsProvider,
      a<AppLog> logProvider, a<Browser> browserProvider, a<ConversationRouter> routerProvider,
      a<ConversationMeetingsAnalytics> meetingsAnalyticsProvider,
      a<DialpadMeetingsUtils> meetingsUtilsProvider,
      a<DialpadThemeProvider> dialpadThemeProvider, a<M> dataProvider,
      a<GetRemoteConfigValueUseCase> remoteConfigProvider, a<Linkifier> linkifierProvider,
      a<SettingsProvider> settingsProvider, a<ThemeProvider> themeProvider,
      a<ToastManager> toastManagerProvider, a<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.browserProvider = browserProvider;
    this.routerProvider = routerProvider;
    this.meetingsAnalyticsProvider = meetingsAnalyticsProvider;
    this.meetingsUtilsProvider = meetingsUtilsProvider;
    this.dialpadThemeProvider = dialpadThemeProvider;
    this.dataProvider = dataProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.linkifierProvider = linkifierProvider;
    this.settingsProvider = settingsProvider;
    this.themeProvider = themeProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RichMediaSupportCenterImpl get() {
    // Arguments follow the constructor order exactly. All fourteen types differ, including the two
    // theme types DialpadThemeProvider and ThemeProvider, so any swap is rejected at compile time.
    return newInstance(analyticsProvider.get(), logProvider.get(), browserProvider.get(), routerProvider.get(), meetingsAnalyticsProvider.get(), meetingsUtilsProvider.get(), dialpadThemeProvider.get(), dataProvider.get(), remoteConfigProvider.get(), linkifierProvider.get(), settingsProvider.get(), themeProvider.get(), toastManagerProvider.get(), userRepositoryProvider.get());
  }

  public static RichMediaSupportCenterImpl_Factory create(
      a<ConversationAnalytics> analyticsProvider, a<AppLog> logProvider,
      a<Browser> browserProvider, a<ConversationRouter> routerProvider,
      a<ConversationMeetingsAnalytics> meetingsAnalyticsProvider,
      a<DialpadMeetingsUtils> meetingsUtilsProvider, a<DialpadThemeProvider> dialpadThemeProvider,
      a<M> dataProvider, a<GetRemoteConfigValueUseCase> remoteConfigProvider,
      a<Linkifier> linkifierProvider, a<SettingsProvider> settingsProvider,
      a<ThemeProvider> themeProvider, a<ToastManager> toastManagerProvider,
      a<UserRepository> userRepositoryProvider) {
    return new RichMediaSupportCenterImpl_Factory(analyticsProvider, logProvider, browserProvider, routerProvider, meetingsAnalyticsProvider, meetingsUtilsProvider, dialpadThemeProvider, dataProvider, remoteConfigProvider, linkifierProvider, settingsProvider, themeProvider, toastManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds directly from ready values without touching the held sources, so it can be used without
   * a factory instance.
   */
  public static RichMediaSupportCenterImpl newInstance(ConversationAnalytics analytics,
      AppLog log, Browser browser, ConversationRouter router,
      ConversationMeetingsAnalytics meetingsAnalytics, DialpadMeetingsUtils meetingsUtils,
      DialpadThemeProvider dialpadThemeProvider, M data,
      GetRemoteConfigValueUseCase remoteConfig, Linkifier linkifier,
      SettingsProvider settingsProvider, ThemeProvider themeProvider,
      ToastManager toastManager, UserRepository userRepository) {
    return new RichMediaSupportCenterImpl(analytics, log, browser, router, meetingsAnalytics, meetingsUtils, dialpadThemeProvider, data, remoteConfig, linkifier, settingsProvider, themeProvider, toastManager, userRepository);
  }
}
