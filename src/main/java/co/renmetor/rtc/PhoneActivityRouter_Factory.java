package co.renmetor.rtc;

import Li.I_2;
import Li.M_2;

import co.renmetor.calling.domain.repository.CallingIdentificationCreator;
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase;
import co.renmetor.db.dao.PhoneNumberDao;
import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.usecase.GatherUserLocationUseCase;
import co.renmetor.usecase.GetContactByPhoneNumberUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

import of.a_2;

import oj.c_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds PhoneActivityRouter from twenty-one providers, and every get() makes a new router. Two of
 * the dependencies are handed over differently from the rest; see get().
 */
public final class PhoneActivityRouter_Factory implements e_2<PhoneActivityRouter> {
  private final i_2<DefaultAppAnalytics> analyticsProvider;

  private final i_2<CallingPermissionsManager> callingPermissionsManagerProvider;

  private final i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider;

  /**
   * dispatcherProvider and backgroundDispatcherProvider have the same type, I_2. Swapping them in
   * any argument list still compiles, so their names and positions must be kept aligned by hand.
   */
  private final i_2<I_2> dispatcherProvider;

  private final i_2<M_2> configHolderProvider;

  private final i_2<FirebasePerformanceTracer> performanceTracerProvider;

  private final i_2<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider;

  /**
   * The second I_2 provider; see dispatcherProvider.
   */
  private final i_2<I_2> backgroundDispatcherProvider;

  private final i_2<PlaceCallUseCase> placeCallUseCaseProvider;

  private final i_2<SettingsProvider> settingsProvider;

  private final i_2<ToastManager> toastManagerProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final i_2<ProfileContactDao> profileContactDaoProvider;

  private final i_2<c_2> sessionScopeProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<DialpadConnectivityManager> connectivityManagerProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<PhoneNumberDao> phoneNumberDaoProvider;

  private final i_2<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider;

  private final i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public PhoneActivityRouter_Factory(i_2<DefaultAppAnalytics> analyticsProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      i_2<I_2> dispatcherProvider,
      i_2<M_2> configHolderProvider,
      i_2<FirebasePerformanceTracer> performanceTracerProvider,
      i_2<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      i_2<I_2> backgroundDispatcherProvider,
      i_2<PlaceCallUseCase> placeCallUseCaseProvider,
      i_2<SettingsProvider> settingsProvider, i_2<ToastManager> toastManagerProvider,
      i_2<Clock> clockProvider,
      i_2<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      i_2<ProfileContactDao> profileContactDaoProvider,
      i_2<c_2> sessionScopeProvider, i_2<AppLog> appLogProvider,
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<PhoneNumberDao> phoneNumberDaoProvider,
      i_2<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider,
      i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.callingIdentificationCreatorProvider = callingIdentificationCreatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configHolderProvider = configHolderProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.gatherUserLocationUseCaseProvider = gatherUserLocationUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.placeCallUseCaseProvider = placeCallUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.clockProvider = clockProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.appLogProvider = appLogProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
    this.shouldCallBePreventedUseCaseProvider = shouldCallBePreventedUseCaseProvider;
    this.groupInboxTabsAnalyticsProvider = groupInboxTabsAnalyticsProvider;
  }

  @Override
  public PhoneActivityRouter get() {
    // Providers are called left to right in constructor order, and a throw from one stops the
    // rest. gatherUserLocationUseCaseProvider and placeCallUseCaseProvider are not called with
    // get() here. Each provider is passed to d_2.b, and newInstance receives the resulting a_2
    // values instead of instances. A plain get() in either place would not match newInstance's
    // parameter types.
    return newInstance(analyticsProvider.get(), callingPermissionsManagerProvider.get(), callingIdentificationCreatorProvider.get(), dispatcherProvider.get(), configHolderProvider.get(), performanceTracerProvider.get(), d_2.b(gatherUserLocationUseCaseProvider), backgroundDispatcherProvider.get(), d_2.b(placeCallUseCaseProvider), settingsProvider.get(), toastManagerProvider.get(), clockProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), profileContactDaoProvider.get(), sessionScopeProvider.get(), appLogProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), phoneNumberDaoProvider.get(), shouldCallBePreventedUseCaseProvider.get(), groupInboxTabsAnalyticsProvider.get());
  }

  /**
   * Same as the constructor. The dispatcher is 4th and the background dispatcher is 8th; only
   * their position tells them apart.
   */
  public static PhoneActivityRouter_Factory create(i_2<DefaultAppAnalytics> analyticsProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      i_2<I_2> dispatcherProvider,
      i_2<M_2> configHolderProvider,
      i_2<FirebasePerformanceTracer> performanceTracerProvider,
      i_2<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      i_2<I_2> backgroundDispatcherProvider,
      i_2<PlaceCallUseCase> placeCallUseCaseProvider,
      i_2<SettingsProvider> settingsProvider, i_2<ToastManager> toastManagerProvider,
      i_2<Clock> clockProvider,
      i_2<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      i_2<ProfileContactDao> profileContactDaoProvider,
      i_2<c_2> sessionScopeProvider, i_2<AppLog> appLogProvider,
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<PhoneNumberDao> phoneNumberDaoProvider,
      i_2<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider,
      i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider) {
    return new PhoneActivityRouter_Factory(analyticsProvider, callingPermissionsManagerProvider, callingIdentificationCreatorProvider, dispatcherProvider, configHolderProvider, performanceTracerProvider, gatherUserLocationUseCaseProvider, backgroundDispatcherProvider, placeCallUseCaseProvider, settingsProvider, toastManagerProvider, clockProvider, getContactByPhoneNumberUseCaseProvider, profileContactDaoProvider, sessionScopeProvider, appLogProvider, connectivityManagerProvider, userRepositoryProvider, phoneNumberDaoProvider, shouldCallBePreventedUseCaseProvider, groupInboxTabsAnalyticsProvider);
  }

  /**
   * Builds a router from values the caller already holds. Parameters 7 and 9 take a_2 values, not
   * instances. Parameters 4 and 8 are both I_2, so the compiler cannot catch them being swapped.
   */
  public static PhoneActivityRouter newInstance(DefaultAppAnalytics analytics,
      CallingPermissionsManager callingPermissionsManager,
      CallingIdentificationCreator callingIdentificationCreator,
      I_2 dispatcher, M_2 configHolder,
      FirebasePerformanceTracer performanceTracer,
      a_2<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider,
      I_2 backgroundDispatcher, a_2<PlaceCallUseCase> placeCallUseCaseProvider,
      SettingsProvider settingsProvider, ToastManager toastManager, Clock clock,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase,
      ProfileContactDao profileContactDao, c_2 sessionScope, AppLog appLog,
      DialpadConnectivityManager connectivityManager, UserRepository userRepository,
      PhoneNumberDao phoneNumberDao, ShouldCallBePreventedUseCase shouldCallBePreventedUseCase,
      GroupInboxTabsAnalytics groupInboxTabsAnalytics) {
    // Argument order mirrors the PhoneActivityRouter constructor. The types are checked, but the
    // order of the two I_2 values is not.
    return new PhoneActivityRouter(analytics, callingPermissionsManager, callingIdentificationCreator, dispatcher, configHolder, performanceTracer, gatherUserLocationUseCaseProvider, backgroundDispatcher, placeCallUseCaseProvider, settingsProvider, toastManager, clock, getContactByPhoneNumberUseCase, profileContactDao, sessionScope, appLog, connectivityManager, userRepository, phoneNumberDao, shouldCallBePreventedUseCase, groupInboxTabsAnalytics);
  }
}
