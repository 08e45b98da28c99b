/*
 * Dagger factory that assembles CallingPushDataHandlerImpl from seven providers: an AppLog, the
 * active-call repository, analytics, notifications, a Clock, an M value and a performance tracer.
 * create and the constructor only store the providers; get resolves them and passes the results
 * through newInstance to the constructor. The repository is wrapped with DoubleCheck.lazy, so its
 * provider is only queried on the first Lazy.get call, and the result is then cached inside that
 * Lazy.
 */
package co.renmetor.data;

import co.renmetor.analytics.DefaultAppAnalytics;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.M;

public final class CallingPushDataHandlerImpl_Factory implements Factory<CallingPushDataHandlerImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Stored as a Provider like the others, but get never calls it directly; it is only reached
   * through the Lazy wrapper.
   */
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<CallingNotificationManager> notificationManagerProvider;

  /**
   * A java.time.Clock is injected, so the time source is supplied from outside rather than read
   * from the system clock inside this factory.
   */
  private final Provider<Clock> clockProvider;

  /**
   * The field name says scheduler, but the type is M; that same type is also injected as the last
   * dependency of FcmUserPayloadProcessorImpl_Factory.
   */
  private final Provider<M> schedulerProvider;

  private final Provider<FirebasePerformanceTracer> performanceTracerProvider;

  public CallingPushDataHandlerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<CallingNotificationManager> notificationManagerProvider, Provider<Clock> clockProvider,
      Provider<M> schedulerProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  /**
   * Six providers are resolved here, but the repository provider is handed to DoubleCheck.lazy instead. The
   * handler therefore receives a dagger.Lazy value rather than an ActiveCallRepository, and
   * newInstance's parameter type has to stay in step with that.
   */
  @Override
  public CallingPushDataHandlerImpl get() {
    return newInstance(appLogProvider.get(), DoubleCheck.lazy(activeCallRepositoryProvider), analyticsProvider.get(), notificationManagerProvider.get(), clockProvider.get(), schedulerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and adds no checks, so a
   * null provider only surfaces as an exception when get runs.
   */
  public static CallingPushDataHandlerImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<CallingNotificationManager> notificationManagerProvider, Provider<Clock> clockProvider,
      Provider<M> schedulerProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider) {
    return new CallingPushDataHandlerImpl_Factory(appLogProvider, activeCallRepositoryProvider, analyticsProvider, notificationManagerProvider, clockProvider, schedulerProvider, performanceTracerProvider);
  }

  /**
   * The repository parameter is typed dagger.Lazy, matching what get passes; a caller that holds a
   * plain ActiveCallRepository must wrap it before calling this method.
   */
  public static CallingPushDataHandlerImpl newInstance(AppLog appLog,
      dagger.Lazy<ActiveCallRepository> activeCallRepository, DefaultAppAnalytics analytics,
      CallingNotificationManager notificationManager, Clock clock, M scheduler,
      FirebasePerformanceTracer performanceTracer) {
    return new CallingPushDataHandlerImpl(appLog, activeCallRepository, analytics, notificationManager, clock, scheduler, performanceTracer);
  }
}
