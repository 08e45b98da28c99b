/*
 * Dagger factory that builds RichMediaSupportCenterImpl from fourteen providers. They cover
 * conversation analytics, logging, a browser, a conversation router, meetings analytics and
 * utilities, two theme providers, an M value, a remote config use case, a Linkifier, settings, a
 * toast manager and the user repository. The factory holds only providers. get() asks each one for
 * a value and hands all fourteen to newInstance(), which always calls the constructor, so every
 * get() yields a new center. create() also allocates a new factory each time.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.M;

public final class RichMediaSupportCenterImpl_Factory implements Factory<RichMediaSupportCenterImpl> {
  private final Provider<ConversationAnalytics> analyticsProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<ConversationRouter> routerProvider;

  private final Provider<ConversationMeetingsAnalytics> meetingsAnalyticsProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  /**
   * Like settingsProvider and themeProvider, this field is not of the provider type itself but an
   * Provider<DialpadThemeProvider>. Only the result of its get() reaches the constructor.
   */
  private final Provider<DialpadThemeProvider> dialpadThemeProvider;

  /**
   * The same M type is injected into RecordingPlayerImpl_Factory as dataProvider, so both
   * consumers draw on one binding of it.
   */
  private final Provider<M> dataProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final Provider<Linkifier> linkifierProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only the providers are kept; nothing is fetched until get() runs, so constructing this factory
   * builds no dependency.
   */
  public RichMediaSupportCenterImpl_Factory(Provider<ConversationAnalytics> analyticsProvider,
      Provider<AppLog> logProvider, Provider<Browser> browserProvider, Provider<ConversationRouter> routerProvider,
      Provider<ConversationMeetingsAnalytics> meetingsAnalyticsProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<DialpadThemeProvider> dialpadThemeProvider, Provider<M> dataProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider, Provider<Linkifier> linkifierProvider,
      Provider<SettingsProvider> settingsProvider, Provider<ThemeProvider> themeProvider,
      Provider<ToastManager> toastManagerProvider, Provider<UserRepository> userRepositoryProvider) {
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
    // Reads each of the fourteen providers once, in field order. With Dagger, an unscoped binding
    // yields a new object on every get(), while a scoped binding hands back the same object each
    // time, so two centers share exactly the scoped dependencies.
    return newInstance(analyticsProvider.get(), logProvider.get(), browserProvider.get(), routerProvider.get(), meetingsAnalyticsProvider.get(), meetingsUtilsProvider.get(), dialpadThemeProvider.get(), dataProvider.get(), remoteConfigProvider.get(), linkifierProvider.get(), settingsProvider.get(), themeProvider.get(), toastManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Unlike the dependency-free factories above, which return a cached holder instance, this
   * allocates a new factory on every call.
   */
  public static RichMediaSupportCenterImpl_Factory create(
      Provider<ConversationAnalytics> analyticsProvider, Provider<AppLog> logProvider,
      Provider<Browser> browserProvider, Provider<ConversationRouter> routerProvider,
      Provider<ConversationMeetingsAnalytics> meetingsAnalyticsProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider, Provider<DialpadThemeProvider> dialpadThemeProvider,
      Provider<M> dataProvider, Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<Linkifier> linkifierProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ThemeProvider> themeProvider, Provider<ToastManager> toastManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RichMediaSupportCenterImpl_Factory(analyticsProvider, logProvider, browserProvider, routerProvider, meetingsAnalyticsProvider, meetingsUtilsProvider, dialpadThemeProvider, dataProvider, remoteConfigProvider, linkifierProvider, settingsProvider, themeProvider, toastManagerProvider, userRepositoryProvider);
  }

  /**
   * Takes the fourteen ready dependencies in constructor order and calls the constructor directly,
   * so callers holding built objects can make a center without any Provider.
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
