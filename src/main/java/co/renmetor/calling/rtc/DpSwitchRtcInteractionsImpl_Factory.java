package co.renmetor.calling.rtc;

import Li.I_2;
import Li.M_2;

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

import rf.e_2;
import rf.i_2;

/**
 * There are fifteen holders, one per constructor parameter of DpSwitchRtcInteractionsImpl. The
 * fields, the get() arguments, the create and constructor parameters and the newInstance
 * parameters all follow one sequence. When a dependency is added or removed, change all of them
 * together.
 */
public final class DpSwitchRtcInteractionsImpl_Factory implements e_2<DpSwitchRtcInteractionsImpl> {
  private final i_2<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<AppLifecycle> appLifecycleProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<CallingNotificationGetter> callingNotificationGetterProvider;

  private final i_2<CallingPermissionsManager> callingPermissionsManagerProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  private final i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  private final i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  private final i_2<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  /**
   * The constructor receives this holder's value as externalScope.
   */
  private final i_2<M_2> monitorProvider;

  /**
   * Despite the field name, the constructor receives this value as ioDispatcher.
   */
  private final i_2<I_2> extraProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  public DpSwitchRtcInteractionsImpl_Factory(
      i_2<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLifecycle> appLifecycleProvider, i_2<AppLog> appLogProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingNotificationGetter> callingNotificationGetterProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider,
      i_2<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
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
    // Java evaluates the fifteen get() calls left to right, then a new instance is constructed. If
    // any holder throws, construction does not happen and nothing is cached.
    return newInstance(acceptCallThroughApiUseCaseProvider.get(), activeCallRepositoryProvider.get(), appLifecycleProvider.get(), appLogProvider.get(), callingAnalyticsProvider.get(), callingNotificationGetterProvider.get(), callingPermissionsManagerProvider.get(), switchRtcLegConnectionManagerProvider.get(), telecomCreationUseCaseProvider.get(), dpSwitchRtcManagerProvider.get(), placeOutgoingCallViaApiUseCaseProvider.get(), userRepositoryProvider.get(), monitorProvider.get(), extraProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static DpSwitchRtcInteractionsImpl_Factory create(
      i_2<AcceptCallThroughApiUseCase> acceptCallThroughApiUseCaseProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLifecycle> appLifecycleProvider, i_2<AppLog> appLogProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingNotificationGetter> callingNotificationGetterProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider,
      i_2<PlaceOutgoingCallViaApiUseCase> placeOutgoingCallViaApiUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new DpSwitchRtcInteractionsImpl_Factory(acceptCallThroughApiUseCaseProvider, activeCallRepositoryProvider, appLifecycleProvider, appLogProvider, callingAnalyticsProvider, callingNotificationGetterProvider, callingPermissionsManagerProvider, switchRtcLegConnectionManagerProvider, telecomCreationUseCaseProvider, dpSwitchRtcManagerProvider, placeOutgoingCallViaApiUseCaseProvider, userRepositoryProvider, monitorProvider, extraProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Within this class, only this method calls the DpSwitchRtcInteractionsImpl constructor. The
   * thirteenth and fourteenth arguments, of types M_2 and I_2, are the externalScope and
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
      UserRepository userRepository, M_2 externalScope,
      I_2 ioDispatcher,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new DpSwitchRtcInteractionsImpl(acceptCallThroughApiUseCase, activeCallRepository, appLifecycle, appLog, callingAnalytics, callingNotificationGetter, callingPermissionsManager, switchRtcLegConnectionManager, telecomCreationUseCase, dpSwitchRtcManager, placeOutgoingCallViaApiUseCase, userRepository, externalScope, ioDispatcher, getRemoteConfigValueUseCase);
  }
}
