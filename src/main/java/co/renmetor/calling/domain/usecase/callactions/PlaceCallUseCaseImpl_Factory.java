/*
 * Builds PlaceCallUseCaseImpl objects from eight providers: a logger, the active-call repository,
 * a calling-identification creator, a GetContactUseCase, Android's TelecomManager, the
 * calling-notification manager, a coroutine scope and a coroutine dispatcher. create wraps the
 * providers. Each get() reads all eight once and forwards them to newInstance, which calls the
 * constructor, so each call returns a new use case. The contact lookup is requested by its
 * interface type, so the injected object is whatever the graph binds to GetContactUseCase.
 */
package co.renmetor.calling.domain.usecase.callactions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.telecom.TelecomManager;

import co.renmetor.calling.domain.repository.CallingIdentificationCreator;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceCallUseCaseImpl_Factory implements Factory<PlaceCallUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider;

  /**
   * Typed as the interface, not GetContactUseCaseImpl, so changing the bound implementation needs
   * no edit here.
   */
  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  /**
   * TelecomManager is the platform telecom system service. The provider decides which instance is
   * passed.
   */
  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * The CoroutineScope and CoroutineDispatcher values come from separate providers, and the new instance gets both from the
   * same get() call.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PlaceCallUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingIdentificationCreatorProvider = callingIdentificationCreatorProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlaceCallUseCaseImpl get() {
    // Eight lookups in constructor order. If any provider throws, those after it are skipped and
    // nothing is built.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callingIdentificationCreatorProvider.get(), getContactUseCaseProvider.get(), telecomManagerProvider.get(), callingNotificationManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static PlaceCallUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PlaceCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callingIdentificationCreatorProvider, getContactUseCaseProvider, telecomManagerProvider, callingNotificationManagerProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Lets callers with all eight dependencies in hand build the use case without providers. The
   * parameter order must stay in step with the constructor.
   */
  public static PlaceCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository,
      CallingIdentificationCreator callingIdentificationCreator, GetContactUseCase getContactUseCase,
      TelecomManager telecomManager, CallingNotificationManager callingNotificationManager,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new PlaceCallUseCaseImpl(appLog, activeCallRepository, callingIdentificationCreator, getContactUseCase, telecomManager, callingNotificationManager, scope, dispatcher);
  }
}
