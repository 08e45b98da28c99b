package co.renmetor.calling.notifications.view;

import Li.M_2;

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

import rf.e_2;
import rf.i_2;

/**
 * Assembles a CallingNotificationActionHandlerImpl from fifteen providers. Each get() builds a new
 * handler and calls every provider again. Whether the Ringer or NotificationResolver is shared
 * between handlers therefore depends on how those providers are bound, not on this class.
 */
public final class CallingNotificationActionHandlerImpl_Factory implements e_2<CallingNotificationActionHandlerImpl> {
  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<Application> applicationProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<AppLifecycle> appLifecycleProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name. It still holds a
   * provider of CallingForegroundNotificationProvider, not the object itself.
   */
  private final i_2<CallingForegroundNotificationProvider> callingForegroundNotificationProvider;

  private final i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final i_2<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider;

  private final i_2<LogRingVolumeUseCase> logRingVolumeUseCaseProvider;

  private final i_2<DialpadNotificationBuilder> dialpadNotificationBuilderProvider;

  private final i_2<NotificationManager> notificationManagerProvider;

  private final i_2<NotificationResolver> notificationResolverProvider;

  private final i_2<Ringer> ringerProvider;

  private final i_2<M_2> externalScopeProvider;

  /**
   * Only stores references, so no dependency is created yet. A null provider goes unnoticed until
   * get() dereferences it.
   */
  public CallingNotificationActionHandlerImpl_Factory(
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<Application> applicationProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLifecycle> appLifecycleProvider,
      i_2<CallingForegroundNotificationProvider> callingForegroundNotificationProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider,
      i_2<LogRingVolumeUseCase> logRingVolumeUseCaseProvider,
      i_2<DialpadNotificationBuilder> dialpadNotificationBuilderProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<NotificationResolver> notificationResolverProvider, i_2<Ringer> ringerProvider,
      i_2<M_2> externalScopeProvider) {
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

  /**
   * Providers are called left to right in constructor order. If one throws, the build stops, and
   * the objects already produced by earlier providers are dropped.
   */
  @Override
  public CallingNotificationActionHandlerImpl get() {
    return newInstance(callingAnalyticsProvider.get(), appLogProvider.get(), applicationProvider.get(), activeCallRepositoryProvider.get(), appLifecycleProvider.get(), callingForegroundNotificationProvider.get(), firebasePerformanceTracerProvider.get(), getRemoteConfigValueUseCaseProvider.get(), groupBadgeDataUseCaseProvider.get(), logRingVolumeUseCaseProvider.get(), dialpadNotificationBuilderProvider.get(), notificationManagerProvider.get(), notificationResolverProvider.get(), ringerProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same fifteen parameters in the same order.
   * Keep both lists in step.
   */
  public static CallingNotificationActionHandlerImpl_Factory create(
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider,
      i_2<Application> applicationProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLifecycle> appLifecycleProvider,
      i_2<CallingForegroundNotificationProvider> callingForegroundNotificationProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<GroupBadgeDataUseCase> groupBadgeDataUseCaseProvider,
      i_2<LogRingVolumeUseCase> logRingVolumeUseCaseProvider,
      i_2<DialpadNotificationBuilder> dialpadNotificationBuilderProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<NotificationResolver> notificationResolverProvider, i_2<Ringer> ringerProvider,
      i_2<M_2> externalScopeProvider) {
    return new CallingNotificationActionHandlerImpl_Factory(callingAnalyticsProvider, appLogProvider, applicationProvider, activeCallRepositoryProvider, appLifecycleProvider, callingForegroundNotificationProvider, firebasePerformanceTracerProvider, getRemoteConfigValueUseCaseProvider, groupBadgeDataUseCaseProvider, logRingVolumeUseCaseProvider, dialpadNotificationBuilderProvider, notificationManagerProvider, notificationResolverProvider, ringerProvider, externalScopeProvider);
  }

  /**
   * Builds the handler from already resolved values. The arguments are passed by position and must
   * match the CallingNotificationActionHandlerImpl constructor one for one.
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
      Ringer ringer, M_2 externalScope) {
    return new CallingNotificationActionHandlerImpl(callingAnalytics, appLog, application, activeCallRepository, appLifecycle, callingForegroundNotificationProvider, firebasePerformanceTracer, getRemoteConfigValueUseCase, groupBadgeDataUseCase, logRingVolumeUseCase, dialpadNotificationBuilder, notificationManager, notificationResolver, ringer, externalScope);
  }
}
