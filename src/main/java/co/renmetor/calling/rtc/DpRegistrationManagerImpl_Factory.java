/*
 * Creates DpRegistrationManagerImpl objects that take a log, the active call repository and a
 * CallingNotificationManager from the notifications view package. Three providers are stored at
 * construction. get() pulls one value from each and forwards them through newInstance to the
 * constructor in the same order. create builds the factory from providers.
 */
package co.renmetor.calling.rtc;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DpRegistrationManagerImpl_Factory implements Factory<DpRegistrationManagerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * Supplies the notification manager that newInstance passes as the third constructor argument.
   */
  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  public DpRegistrationManagerImpl_Factory(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public DpRegistrationManagerImpl get() {
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), callingNotificationManagerProvider.get());
  }

  public static DpRegistrationManagerImpl_Factory create(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    return new DpRegistrationManagerImpl_Factory(logProvider, activeCallRepositoryProvider, callingNotificationManagerProvider);
  }

  /**
   * Does no checks or caching; every call builds a new DpRegistrationManagerImpl from the given
   * values.
   */
  public static DpRegistrationManagerImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository,
      CallingNotificationManager callingNotificationManager) {
    return new DpRegistrationManagerImpl(log, activeCallRepository, callingNotificationManager);
  }
}
