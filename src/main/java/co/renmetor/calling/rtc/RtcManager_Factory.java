/*
 * Creates RtcManager objects from thirteen dependencies: the log, the active call and user
 * repositories, analytics and a performance tracer, the permissions manager and a java.time.Clock.
 * The others are the DpSwitchRtcInteractions layer, a coroutine scope and dispatcher, the call
 * failure use case, the leg connection manager and a disconnect handler. One provider per
 * dependency is stored. get() pulls a value from each and forwards all thirteen through
 * newInstance to the constructor in the same order. create builds the factory from providers, and
 * newInstance serves callers that already hold the values.
 */
package co.renmetor.calling.rtc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RtcManager_Factory implements Factory<RtcManager> {
  private final Provider<AppLog> logProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  /**
   * The Clock is a dependency rather than a direct system-clock call, so a fixed or offset
   * java.time.Clock can be supplied through this provider.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Requested by the type DpSwitchRtcInteractions, not DpSwitchRtcInteractionsImpl, so the object
   * received is whatever this provider is bound to return.
   */
  private final Provider<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider;

  /**
   * Supplies the CoroutineScope that newInstance names externalScope, the seventh constructor
   * argument.
   */
  private final Provider<CoroutineScope> monitorProvider;

  /**
   * Supplies the CoroutineDispatcher passed eighth as ioDispatcher, directly after the scope.
   */
  private final Provider<CoroutineDispatcher> extraProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CallFailureUseCase> callFailureUseCaseProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  /**
   * The disconnect handler and the call failure use case both come from the calling domain usecase
   * package; they are passed twelfth and tenth.
   */
  private final Provider<CallDisconnectHandler> callDisconnectHandlerProvider;

  /**
   * FirebasePerformanceTracer comes from the call analytics models package and is the last
   * argument.
   */
  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  /**
   * Only stores the thirteen providers; none is asked for a value until get() runs.
   */
  public RtcManager_Factory(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<Clock> clockProvider,
      Provider<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallFailureUseCase> callFailureUseCaseProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<CallDisconnectHandler> callDisconnectHandlerProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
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
    // Arguments are matched by position, so the order here must follow newInstance exactly. Adding
    // a dependency means changing the fields, both parameter lists, this call and newInstance
    // together.
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), callingPermissionsManagerProvider.get(), clockProvider.get(), dpSwitchRtcInteractionsProvider.get(), monitorProvider.get(), extraProvider.get(), userRepositoryProvider.get(), callFailureUseCaseProvider.get(), switchRtcLegConnectionManagerProvider.get(), callDisconnectHandlerProvider.get(), firebasePerformanceTracerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order;
   * every call returns a new factory.
   */
  public static RtcManager_Factory create(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<Clock> clockProvider,
      Provider<DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallFailureUseCase> callFailureUseCaseProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<CallDisconnectHandler> callDisconnectHandlerProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    return new RtcManager_Factory(logProvider, activeCallRepositoryProvider, callingAnalyticsProvider, callingPermissionsManagerProvider, clockProvider, dpSwitchRtcInteractionsProvider, monitorProvider, extraProvider, userRepositoryProvider, callFailureUseCaseProvider, switchRtcLegConnectionManagerProvider, callDisconnectHandlerProvider, firebasePerformanceTracerProvider);
  }

  /**
   * Forwards the values to the RtcManager constructor unchanged and in order, with no null checks,
   * so a null argument reaches RtcManager as is.
   */
  public static RtcManager newInstance(AppLog log, ActiveCallRepository activeCallRepository,
      CallingAnalytics callingAnalytics, CallingPermissionsManager callingPermissionsManager,
      Clock clock, DpSwitchRtcInteractions dpSwitchRtcInteractions,
      CoroutineScope externalScope, CoroutineDispatcher ioDispatcher,
      UserRepository userRepository, CallFailureUseCase callFailureUseCase,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager,
      CallDisconnectHandler callDisconnectHandler,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new RtcManager(log, activeCallRepository, callingAnalytics, callingPermissionsManager, clock, dpSwitchRtcInteractions, externalScope, ioDispatcher, userRepository, callFailureUseCase, switchRtcLegConnectionManager, callDisconnectHandler, firebasePerformanceTracer);
  }
}
