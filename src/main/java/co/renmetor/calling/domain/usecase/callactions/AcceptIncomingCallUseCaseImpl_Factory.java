/*
 * Builds AcceptIncomingCallUseCaseImpl objects from three injected providers: a logger, the
 * active-call repository and the calling-permissions manager. The dependency graph gets the
 * factory through create. Each get() then pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. The factory holds no built instance, so each get()
 * yields a new object.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptIncomingCallUseCaseImpl_Factory implements Factory<AcceptIncomingCallUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  public AcceptIncomingCallUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
  }

  @Override
  public AcceptIncomingCallUseCaseImpl get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are not
    // read and no instance is made.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callingPermissionsManagerProvider.get());
  }

  public static AcceptIncomingCallUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider) {
    return new AcceptIncomingCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callingPermissionsManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static AcceptIncomingCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository,
      CallingPermissionsManager callingPermissionsManager) {
    return new AcceptIncomingCallUseCaseImpl(appLog, activeCallRepository, callingPermissionsManager);
  }
}
