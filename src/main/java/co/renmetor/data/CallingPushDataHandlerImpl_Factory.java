package co.renmetor.data;

import co.renmetor.analytics.DefaultAppAnalytics;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import sdk.pendo.io.Kh.d;
import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;
import sdk.pendo.io.wk.M;

/**
 * Holds seven providers and builds a new CallingPushDataHandlerImpl on each get().
 */
public final class CallingPushDataHandlerImpl_Factory implements e<CallingPushDataHandlerImpl> {
  private final a<AppLog> appLogProvider;

  private final a<ActiveCallRepository> activeCallRepositoryProvider;

  private final a<DefaultAppAnalytics> analyticsProvider;

  private final a<CallingNotificationManager> notificationManagerProvider;

  private final a<Clock> clockProvider;

  private final a<M> schedulerProvider;

  private final a<FirebasePerformanceTracer> performanceTracerProvider;

  public CallingPushDataHandlerImpl_Factory(a<AppLog> appLogProvider,
      a<ActiveCallRepository> activeCallRepositoryProvider,
      a<DefaultAppAnalytics> analyticsProvider,
      a<CallingNotificationManager> notificationManagerProvider, a<Clock> clockProvider,
      a<M> schedulerProvider,
      a<FirebasePerformanceTracer> performanceTracerProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  /**
   * Six providers are resolved here, but the repository provider is handed to d.a instead. The
   * handler therefore receives an Hh.a value rather than an ActiveCallRepository, and
   * newInstance's parameter type has to stay in step with that.
   */
  @Override
  public CallingPushDataHandlerImpl get() {
    return newInstance(appLogProvider.get(), d.a(activeCallRepositoryProvider), analyticsProvider.get(), notificationManagerProvider.get(), clockProvider.get(), schedulerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static CallingPushDataHandlerImpl_Factory create(a<AppLog> appLogProvider,
      a<ActiveCallRepository> activeCallRepositoryProvider,
      a<DefaultAppAnalytics> analyticsProvider,
      a<CallingNotificationManager> notificationManagerProvider, a<Clock> clockProvider,
      a<M> schedulerProvider,
      a<FirebasePerformanceTracer> performanceTracerProvider) {
    return new CallingPushDataHandlerImpl_Factory(appLogProvider, activeCallRepositoryProvider, analyticsProvider, notificationManagerProvider, clockProvider, schedulerProvider, performanceTracerProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the CallingPushDataHandlerImpl
   * constructor.
   */
  public static CallingPushDataHandlerImpl newInstance(AppLog appLog,
      sdk.pendo.io.Hh.a<ActiveCallRepository> activeCallRepository, DefaultAppAnalytics analytics,
      CallingNotificationManager notificationManager, Clock clock, M scheduler,
      FirebasePerformanceTracer performanceTracer) {
    return new CallingPushDataHandlerImpl(appLog, activeCallRepository, analytics, notificationManager, clock, scheduler, performanceTracer);
  }
}
