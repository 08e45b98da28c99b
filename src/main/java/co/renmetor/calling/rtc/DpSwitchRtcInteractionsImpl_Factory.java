/*
 * Creates DpSwitchRtcInteractionsImpl objects from fifteen dependencies. They include the
 * accept-call and place-outgoing-call use cases, the active call and user repositories, app
 * lifecycle, analytics, the notification getter, permissions and telecom creation. The rest are
 * the switch RTC leg and dp managers, a coroutine scope and dispatcher, and remote config access.
 * The factory stores one provider per dependency, and get() draws one value from each and passes
 * all fifteen to newInstance, which forwards them to the constructor. create builds the factory,
 * and its parameters follow the same order as the constructor's.
 */
package co.renmetor.calling.rtc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.domain.usecase.callactions.PlaceOutgoingCallViaApiUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationGetter;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager;
import com.garbeno.telecom.TelecomCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DpSwitchRtcInteractionsImpl_Factory implements Factory<DpSwitchRtcInteractionsImpl> {
  /**
   * AcceptCallThroughApiUseCase belongs to this package, so it needs no import; this provider
   * supplies the first constructor argument.
   */
  private final Provider<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<AppLifecycle> appLifecycleProvider;

  /**
   * The log sits fourth in this argument list, after the lifecycle, so it must be passed fourth in
   * get() and in newInstance as well.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<CallingNotificationGetter> callingNotificationGetterProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  /**
   * TelecomCreationUseCase is the ninth argument, between the leg connection manager and
   * DpSwitchRtcManager.
   */
  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  /**
   * DpSwitchRtcManager comes from the switch RTC infrastructure's dp package and is a dependency
   * separate from the leg connection manager above.
   */
  private final Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  /**
   * The outgoing-call use case lives in the domain callactions package and is passed eleventh,
   * between DpSwitchRtcManager and the user repository.
   */
  private final Provider<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> monitorProvider;

  /**
   * Supplies the CoroutineDispatcher; get() fetches it right after the scope and before the remote
   * config use case.
   */
  private final Provider<CoroutineDispatcher> extraProvider;

  /**
   * The remote config use case is the last of the fifteen arguments and comes after the
   * dispatcher.
   */
  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * Only assigns fields; no provider is asked for a value here, so nothing is fetched until get()
   * runs.
   */
  public DpSwitchRtcInteractionsImpl_Factory(
      Provider<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLifecycle> appLifecycleProvider, Provider<AppLog> appLogProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingNotificationGetter> callingNotificationGetterProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider,
      Provider<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.acceptCallThroughApiUseCaseProvider = acceptCallThroughApiUseCaseProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.appLogProvider = appLogProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.callingNotificationGetterProvider = callingNotificationGetterProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
    this.dpSwitchRtcManagerProvider = dpSwitchRtcManagerProvider;
    this.placeOutgoingCallViaApiUseCaseProvider = placeOutgoingCallViaApiUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.extraProvider = extraProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public DpSwitchRtcInteractionsImpl get() {
    // All fifteen values are matched by position. Adding or removing a dependency therefore means
    // changing the fields, the constructor's and create's parameter lists, this call and
    // newInstance together. Each provider is called once per get(), in field order.
    return newInstance(acceptCallThroughApiUseCaseProvider.get(), activeCallRepositoryProvider.get(), appLifecycleProvider.get(), appLogProvider.get(), callingAnalyticsProvider.get(), callingNotificationGetterProvider.get(), callingPermissionsManagerProvider.get(), switchRtcLegConnectionManagerProvider.get(), telecomCreationUseCaseProvider.get(), dpSwitchRtcManagerProvider.get(), placeOutgoingCallViaApiUseCaseProvider.get(), userRepositoryProvider.get(), monitorProvider.get(), extraProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and returns a new
   * factory on every call, with no caching.
   */
  public static DpSwitchRtcInteractionsImpl_Factory create(
      Provider<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLifecycle> appLifecycleProvider, Provider<AppLog> appLogProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingNotificationGetter> callingNotificationGetterProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider,
      Provider<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new DpSwitchRtcInteractionsImpl_Factory(acceptCallThroughApiUseCaseProvider, activeCallRepositoryProvider, appLifecycleProvider, appLogProvider, callingAnalyticsProvider, callingNotificationGetterProvider, callingPermissionsManagerProvider, switchRtcLegConnectionManagerProvider, telecomCreationUseCaseProvider, dpSwitchRtcManagerProvider, placeOutgoingCallViaApiUseCaseProvider, userRepositoryProvider, monitorProvider, extraProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Within this class, only this method calls the DpSwitchRtcInteractionsImpl constructor. The
   * thirteenth and fourteenth arguments, of types CoroutineScope and CoroutineDispatcher, are the externalScope and
   * ioDispatcher values.
   */
  public static DpSwitchRtcInteractionsImpl newInstance(
      AcceptCallThroughApiUseCase acceptCallThroughApiUseCase,
      ActiveCallRepository activeCallRepository, AppLifecycle appLifecycle, AppLog appLog,
      CallingAnalytics callingAnalytics, CallingNotificationGetter callingNotificationGetter,
      CallingPermissionsManager callingPermissionsManager,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager,
      TelecomCreationUseCase telecomCreationUseCase, DpSwitchRtcManager dpSwitchRtcManager,
      PlaceOutgoingCallViaApiUseCase placeOutgoingCallViaApiUseCase,
      UserRepository userRepository, CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    // Arguments go to the constructor unchanged and without null checks, so a null value reaches
    // DpSwitchRtcInteractionsImpl as is.
    return new DpSwitchRtcInteractionsImpl(acceptCallThroughApiUseCase, activeCallRepository, appLifecycle, appLog, callingAnalytics, callingNotificationGetter, callingPermissionsManager, switchRtcLegConnectionManager, telecomCreationUseCase, dpSwitchRtcManager, placeOutgoingCallViaApiUseCase, userRepository, externalScope, ioDispatcher, getRemoteConfigValueUseCase);
  }
}
