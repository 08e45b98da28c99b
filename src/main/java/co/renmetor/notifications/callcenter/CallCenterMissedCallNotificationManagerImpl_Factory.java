/*
 * Dagger factory for CallCenterMissedCallNotificationManagerImpl, which takes nine collaborators:
 * two analytics objects, an AppLog, a send-logs use case, a notification manager, a
 * CoroutineScope, notification actions, a duty-status use case and a UserRepository. The
 * constructor and create() only store the nine providers, so no dependency is resolved when the
 * factory is built. Each get() pulls one value from every provider and passes them through
 * newCallCenterMissedCallNotificationManagerImpl, which constructs a fresh manager.
 */
package co.renmetor.notifications.callcenter;

import kotlinx.coroutines.CoroutineScope;
import co.renmetor.notifications.NotificationChannelAnalytics;
import co.renmetor.notifications.models.DialpadNotificationManager;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds a provider, not a dependency, so the dependency graph is consulted anew
 * whenever get() runs.
 */
public final class CallCenterMissedCallNotificationManagerImpl_Factory implements Factory<CallCenterMissedCallNotificationManagerImpl> {
  private final Provider<GroupInboxTabsAnalytics> analyticsProvider;

  private final Provider<NotificationChannelAnalytics> notificationChannelAnalyticsProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider;

  private final Provider<DialpadNotificationManager> notificationManagerProvider;

  /**
   * The manager receives whatever CoroutineScope this provider returns. Work launched in that
   * scope lives as long as the scope does, not as long as this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NotificationsActions> notificationsActionsProvider;

  private final Provider<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The argument order here must match the order get() and
   * newCallCenterMissedCallNotificationManagerImpl use. For example, swapping the two analytics
   * providers would not compile, because GroupInboxTabsAnalytics and NotificationChannelAnalytics
   * are different types.
   */
  public CallCenterMissedCallNotificationManagerImpl_Factory(
      Provider<GroupInboxTabsAnalytics> analyticsProvider,
      Provider<NotificationChannelAnalytics> notificationChannelAnalyticsProvider,
      Provider<AppLog> logProvider, Provider<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider,
      Provider<DialpadNotificationManager> notificationManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.notificationChannelAnalyticsProvider = notificationChannelAnalyticsProvider;
    this.logProvider = logProvider;
    this.sendLogsUseCaseProvider = sendLogsUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.scopeProvider = scopeProvider;
    this.notificationsActionsProvider = notificationsActionsProvider;
    this.setDutyStatusUseCaseProvider = setDutyStatusUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallCenterMissedCallNotificationManagerImpl get() {
    // Java evaluates these nine provider calls left to right, starting with analytics and ending
    // with userRepository. If any provider throws, the remaining providers are skipped and no
    // manager is created.
    return newCallCenterMissedCallNotificationManagerImpl(analyticsProvider.get(), notificationChannelAnalyticsProvider.get(), logProvider.get(), sendLogsUseCaseProvider.get(), notificationManagerProvider.get(), scopeProvider.get(), notificationsActionsProvider.get(), setDutyStatusUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Produces a new factory on every call, unlike a dependency-free factory that could share one
   * instance. Each factory here carries its own set of nine providers.
   */
  public static CallCenterMissedCallNotificationManagerImpl_Factory create(
      Provider<GroupInboxTabsAnalytics> analyticsProvider,
      Provider<NotificationChannelAnalytics> notificationChannelAnalyticsProvider,
      Provider<AppLog> logProvider, Provider<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider,
      Provider<DialpadNotificationManager> notificationManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CallCenterMissedCallNotificationManagerImpl_Factory(analyticsProvider, notificationChannelAnalyticsProvider, logProvider, sendLogsUseCaseProvider, notificationManagerProvider, scopeProvider, notificationsActionsProvider, setDutyStatusUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Static construction path that takes already resolved dependencies. It passes them straight to
   * the CallCenterMissedCallNotificationManagerImpl constructor in the same order they arrive.
   */
  public static CallCenterMissedCallNotificationManagerImpl newCallCenterMissedCallNotificationManagerImpl(
      GroupInboxTabsAnalytics analytics,
      NotificationChannelAnalytics notificationChannelAnalytics, AppLog log,
      CsrRequestSendLogsUseCase sendLogsUseCase,
      DialpadNotificationManager notificationManager, CoroutineScope scope,
      NotificationsActions notificationsActions, SetUserDutyStatusUseCase setDutyStatusUseCase,
      UserRepository userRepository) {
    return new CallCenterMissedCallNotificationManagerImpl(analytics, notificationChannelAnalytics, log, sendLogsUseCase, notificationManager, scope, notificationsActions, setDutyStatusUseCase, userRepository);
  }
}
