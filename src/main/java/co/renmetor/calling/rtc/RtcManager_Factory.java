package co.renmetor.calling.rtc;

import Li.I_2;
import Li.M_2;

import co.renmetor.calling.domain.usecase.CallDisconnectHandler;
import co.renmetor.calling.domain.usecase.CallFailureUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * There are thirteen holders feeding RtcManager's constructor. The fields, the get() arguments and
 * the newInstance parameters share one order. Adding a dependency means updating all three, plus
 * the constructor and create.
 */
public final class RtcManager_Factory implements e_2<RtcManager> {
  private final i_2<AppLog> logProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<CallingPermissionsManager> callingPermissionsManagerProvider;

  /**
   * RtcManager gets its Clock from this holder instead of creating one itself.
   */
  private final i_2<Clock> clockProvider;

  private final i_2<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider;

  /**
   * The constructor receives this holder's value as externalScope.
   */
  private final i_2<M_2> monitorProvider;

  /**
   * Despite the field name, the constructor receives this value as ioDispatcher.
   */
  private final i_2<I_2> extraProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<CallFailureUseCase> callFailureUseCaseProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  private final i_2<CallDisconnectHandler> callDisconnectHandlerProvider;

  private final i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  public RtcManager_Factory(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<Clock> clockProvider,
      i_2<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<CallFailureUseCase> callFailureUseCaseProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<CallDisconnectHandler> callDisconnectHandlerProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.clockProvider = clockProvider;
    this.dpSwitchRtcInteractionsProvider = dpSwitchRtcInteractionsProvider;
    this.monitorProvider = monitorProvider;
    this.extraProvider = extraProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callFailureUseCaseProvider = callFailureUseCaseProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
    this.callDisconnectHandlerProvider = callDisconnectHandlerProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
  }

  @Override
  public RtcManager get() {
    // The holders are evaluated left to right, and a new RtcManager is built on every call.
    // Nothing is cached here.
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), callingPermissionsManagerProvider.get(), clockProvider.get(), dpSwitchRtcInteractionsProvider.get(), monitorProvider.get(), extraProvider.get(), userRepositoryProvider.get(), callFailureUseCaseProvider.get(), switchRtcLegConnectionManagerProvider.get(), callDisconnectHandlerProvider.get(), firebasePerformanceTracerProvider.get());
  }

  public static RtcManager_Factory create(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingPermissionsManager> callingPermissionsManagerProvider,
      i_2<Clock> clockProvider,
      i_2<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<CallFailureUseCase> callFailureUseCaseProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<CallDisconnectHandler> callDisconnectHandlerProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    return new RtcManager_Factory(logProvider, activeCallRepositoryProvider, callingAnalyticsProvider, callingPermissionsManagerProvider, clockProvider, dpSwitchRtcInteractionsProvider, monitorProvider, extraProvider, userRepositoryProvider, callFailureUseCaseProvider, switchRtcLegConnectionManagerProvider, callDisconnectHandlerProvider, firebasePerformanceTracerProvider);
  }

  /**
   * DpSwitchRtcInteractions arrives as a finished object, so it is always built before the
   * RtcManager that receives it.
   */
  public static RtcManager newInstance(AppLog log, ActiveCallRepository activeCallRepository,
      CallingAnalytics callingAnalytics, CallingPermissionsManager callingPermissionsManager,
      Clock clock, DpSwitchRtcInteractions dpSwitchRtcInteractions,
      M_2 externalScope, I_2 ioDispatcher,
      UserRepository userRepository, CallFailureUseCase callFailureUseCase,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager,
      CallDisconnectHandler callDisconnectHandler,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new RtcManager(log, activeCallRepository, callingAnalytics, callingPermissionsManager, clock, dpSwitchRtcInteractions, externalScope, ioDispatcher, userRepository, callFailureUseCase, switchRtcLegConnectionManager, callDisconnectHandler, firebasePerformanceTracer);
  }
}
