package co.renmetor.calling.rtc;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new DpRegistrationManagerImpl from the log, the active call repository and
 * the notification manager, fetched in that order.
 */
public final class DpRegistrationManagerImpl_Factory implements e_2<DpRegistrationManagerImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  public DpRegistrationManagerImpl_Factory(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public DpRegistrationManagerImpl get() {
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), callingNotificationManagerProvider.get());
  }

  public static DpRegistrationManagerImpl_Factory create(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    return new DpRegistrationManagerImpl_Factory(logProvider, activeCallRepositoryProvider, callingNotificationManagerProvider);
  }

  /**
   * The arguments pass straight through by position, so this order must match the
   * DpRegistrationManagerImpl constructor.
   */
  public static DpRegistrationManagerImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository,
      CallingNotificationManager callingNotificationManager) {
    return new DpRegistrationManagerImpl(log, activeCallRepository, callingNotificationManager);
  }
}
