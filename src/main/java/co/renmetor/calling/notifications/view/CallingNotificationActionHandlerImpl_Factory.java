/*
 * Creates CallingNotificationActionHandlerImpl instances from fifteen Dagger providers, one per
 * constructor dependency. Construction only stores the providers. Each get() resolves all fifteen
 * in constructor order and passes the values to newInstance, which calls the handler constructor.
 * Because every provider is resolved on each get(), building one handler can also trigger
 * construction of its dependencies, such as the Ringer, depending on how those providers are
 * bound.
 */
package co.renmetor.calling.notifications.view;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.app.NotificationManager;

import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase;
import co.renmetor.calling.domain.usecase.LogRingVolumeUseCase;
import co.renmetor.calling.notifications.service.CallingForegroundNotificationProvider;
import co.renmetor.calling.notifications.service.Ringer;
import co.renmetor.notifications.models.DialpadNotificationBuilder;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no instance of its own, so two get() calls give two separate handlers unless an outer
 * wrapper caches the result.
 */
public final class CallingNotificationActionHandlerImpl_Factory implements Factory<CallingNotificationActionHandlerImpl> {
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<AppLifecycle> appLifecycleProvider;

  /**
   * Named without the Provider suffix used by the other fields, but it is still a Dagger Provider
   * that wraps a CallingForegroundNotificationProvider, and get() unwraps it once per call.
   */
  private final Provider<CallingForegroundNotificationProvider> callingForegroundNotificationProvider;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider;

  private final Provider<LogRingVolumeUseCase> logRingVolumeUseCaseProvider;

  private final Provider<DialpadNotificationBuilder> dialpadNotificationBuilderProvider;

  /**
   * The platform NotificationManager arrives through injection instead of being looked up from the
   * Application, so the binding behind this provider decides which instance the handler receives.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationResolver> notificationResolverProvider;

  private final Provider<Ringer> ringerProvider;

  /**
   * Supplies the CoroutineScope passed last to the handler; the binding behind it, not this
   * factory, decides which scope that is.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Assigns all fifteen providers without calling or null-checking any of them; a null provider
   * fails with a NullPointerException only when get() reaches it.
   */
  public CallingNotificationActionHandlerImpl_Factory(
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLifecycle> appLifecycleProvider,
      Provider<CallingForegroundNotificationProvider> callingForegroundNotificationProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider,
      Provider<LogRingVolumeUseCase> logRingVolumeUseCaseProvider,
      Provider<DialpadNotificationBuilder> dialpadNotificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationResolver> notificationResolverProvider, Provider<Ringer> ringerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.callingForegroundNotificationProvider = callingForegroundNotificationProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.groupBadgeDataUseCaseProvider = groupBadgeDataUseCaseProvider;
    this.logRingVolumeUseCaseProvider = logRingVolumeUseCaseProvider;
    this.dialpadNotificationBuilderProvider = dialpadNotificationBuilderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationResolverProvider = notificationResolverProvider;
    this.ringerProvider = ringerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CallingNotificationActionHandlerImpl get() {
    // Calls the fifteen providers left to right; a provider that throws aborts construction after
    // the earlier ones have run. The argument order is positional and must mirror newInstance and
    // the handler constructor.
    return newInstance(callingAnalyticsProvider.get(), appLogProvider.get(), applicationProvider.get(), activeCallRepositoryProvider.get(), appLifecycleProvider.get(), callingForegroundNotificationProvider.get(), firebasePerformanceTracerProvider.get(), getRemoteConfigValueUseCaseProvider.get(), groupBadgeDataUseCaseProvider.get(), logRingVolumeUseCaseProvider.get(), dialpadNotificationBuilderProvider.get(), notificationManagerProvider.get(), notificationResolverProvider.get(), ringerProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order and
   * returning a new factory each time.
   */
  public static CallingNotificationActionHandlerImpl_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLifecycle> appLifecycleProvider,
      Provider<CallingForegroundNotificationProvider> callingForegroundNotificationProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider,
      Provider<LogRingVolumeUseCase> logRingVolumeUseCaseProvider,
      Provider<DialpadNotificationBuilder> dialpadNotificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationResolver> notificationResolverProvider, Provider<Ringer> ringerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new CallingNotificationActionHandlerImpl_Factory(callingAnalyticsProvider, appLogProvider, applicationProvider, activeCallRepositoryProvider, appLifecycleProvider, callingForegroundNotificationProvider, firebasePerformanceTracerProvider, getRemoteConfigValueUseCaseProvider, groupBadgeDataUseCaseProvider, logRingVolumeUseCaseProvider, dialpadNotificationBuilderProvider, notificationManagerProvider, notificationResolverProvider, ringerProvider, externalScopeProvider);
  }

  /**
   * Builds the handler from values that are already resolved, bypassing the providers; any change
   * to the CallingNotificationActionHandlerImpl constructor signature has to be repeated here, in
   * create, in the constructor and in get().
   */
  public static CallingNotificationActionHandlerImpl newInstance(
      CallingAnalytics callingAnalytics, AppLog appLog, Application application,
      ActiveCallRepository activeCallRepository, AppLifecycle appLifecycle,
      CallingForegroundNotificationProvider callingForegroundNotificationProvider,
      FirebasePerformanceTracer firebasePerformanceTracer,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GroupBadgeDataUseCase groupBadgeDataUseCase, LogRingVolumeUseCase logRingVolumeUseCase,
      DialpadNotificationBuilder dialpadNotificationBuilder,
      NotificationManager notificationManager, NotificationResolver notificationResolver,
      Ringer ringer, CoroutineScope externalScope) {
    return new CallingNotificationActionHandlerImpl(callingAnalytics, appLog, application, activeCallRepository, appLifecycle, callingForegroundNotificationProvider, firebasePerformanceTracer, getRemoteConfigValueUseCase, groupBadgeDataUseCase, logRingVolumeUseCase, dialpadNotificationBuilder, notificationManager, notificationResolver, ringer, externalScope);
  }
}
