package co.renmetor.notifications.callcenter;

import Li.M_2;

import co.renmetor.notifications.NotificationChannelAnalytics;
import co.renmetor.notifications.models.DialpadNotificationManager;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Nine providers feed one constructor. Each get() resolves all nine again and returns a new
 * manager, so whether dependencies are shared depends only on what each provider returns.
 */
public final class CallCenterMissedCallNotificationManagerImpl_Factory implements e_2<CallCenterMissedCallNotificationManagerImpl> {
  private final i_2<GroupInboxTabsAnalytics> analyticsProvider;

  private final i_2<NotificationChannelAnalytics> notificationChannelAnalyticsProvider;

  private final i_2<AppLog> logProvider;

  private final i_2<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider;

  private final i_2<DialpadNotificationManager> notificationManagerProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<NotificationsActions> notificationsActionsProvider;

  private final i_2<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them. Building the factory
   * therefore has no side effects and succeeds even when a dependency cannot yet be supplied.
   */
  public CallCenterMissedCallNotificationManagerImpl_Factory(
      i_2<GroupInboxTabsAnalytics> analyticsProvider,
      i_2<NotificationChannelAnalytics> notificationChannelAnalyticsProvider,
      i_2<AppLog> logProvider, i_2<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider,
      i_2<DialpadNotificationManager> notificationManagerProvider, i_2<M_2> scopeProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider) {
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
    // Arguments are resolved in declaration order, and that order must match the constructor. All
    // nine types differ, so a swapped pair would not compile.
    return newCallCenterMissedCallNotificationManagerImpl(analyticsProvider.get(), notificationChannelAnalyticsProvider.get(), logProvider.get(), sendLogsUseCaseProvider.get(), notificationManagerProvider.get(), scopeProvider.get(), notificationsActionsProvider.get(), setDutyStatusUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static CallCenterMissedCallNotificationManagerImpl_Factory create(
      i_2<GroupInboxTabsAnalytics> analyticsProvider,
      i_2<NotificationChannelAnalytics> notificationChannelAnalyticsProvider,
      i_2<AppLog> logProvider, i_2<CsrRequestSendLogsUseCase> sendLogsUseCaseProvider,
      i_2<DialpadNotificationManager> notificationManagerProvider, i_2<M_2> scopeProvider,
      i_2<NotificationsActions> notificationsActionsProvider,
      i_2<SetUserDutyStatusUseCase> setDutyStatusUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new CallCenterMissedCallNotificationManagerImpl_Factory(analyticsProvider, notificationChannelAnalyticsProvider, logProvider, sendLogsUseCaseProvider, notificationManagerProvider, scopeProvider, notificationsActionsProvider, setDutyStatusUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold every dependency. No argument is checked
   * here, and each call creates a new instance.
   */
  public static CallCenterMissedCallNotificationManagerImpl newCallCenterMissedCallNotificationManagerImpl(
      GroupInboxTabsAnalytics analytics,
      NotificationChannelAnalytics notificationChannelAnalytics, AppLog log,
      CsrRequestSendLogsUseCase sendLogsUseCase,
      DialpadNotificationManager notificationManager, M_2 scope,
      NotificationsActions notificationsActions, SetUserDutyStatusUseCase setDutyStatusUseCase,
      UserRepository userRepository) {
    return new CallCenterMissedCallNotificationManagerImpl(analytics, notificationChannelAnalytics, log, sendLogsUseCase, notificationManager, scope, notificationsActions, setDutyStatusUseCase, userRepository);
  }
}
