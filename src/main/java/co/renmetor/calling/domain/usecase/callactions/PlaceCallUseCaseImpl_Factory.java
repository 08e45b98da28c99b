package co.renmetor.calling.domain.usecase.callactions;

import Li.I_2;
import Li.M_2;

import android.telecom.TelecomManager;

import co.renmetor.calling.domain.repository.CallingIdentificationCreator;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Largest of these factories: eight providers, including another use case, GetContactUseCase,
 * taken by its interface type.
 */
public final class PlaceCallUseCaseImpl_Factory implements e_2<PlaceCallUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider;

  /**
   * Provides the interface, not GetContactUseCaseImpl, so the new instance receives whatever
   * implementation is bound to GetContactUseCase.
   */
  private final i_2<GetContactUseCase> getContactUseCaseProvider;

  private final i_2<TelecomManager> telecomManagerProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * The M_2 and I_2 values come from separate providers, and the new instance gets both from the
   * same get() call.
   */
  private final i_2<M_2> scopeProvider;

  private final i_2<I_2> dispatcherProvider;

  public PlaceCallUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      i_2<GetContactUseCase> getContactUseCaseProvider,
      i_2<TelecomManager> telecomManagerProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<M_2> scopeProvider, i_2<I_2> dispatcherProvider) {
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
    // Providers run in declaration order, so the GetContactUseCase is resolved before the
    // TelecomManager. A failure in any of them aborts the whole construction.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callingIdentificationCreatorProvider.get(), getContactUseCaseProvider.get(), telecomManagerProvider.get(), callingNotificationManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static PlaceCallUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingIdentificationCreator> callingIdentificationCreatorProvider,
      i_2<GetContactUseCase> getContactUseCaseProvider,
      i_2<TelecomManager> telecomManagerProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<M_2> scopeProvider, i_2<I_2> dispatcherProvider) {
    return new PlaceCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callingIdentificationCreatorProvider, getContactUseCaseProvider, telecomManagerProvider, callingNotificationManagerProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Callers can pass pre-built objects, for example a stub GetContactUseCase, without going
   * through the providers.
   */
  public static PlaceCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository,
      CallingIdentificationCreator callingIdentificationCreator, GetContactUseCase getContactUseCase,
      TelecomManager telecomManager, CallingNotificationManager callingNotificationManager,
      M_2 scope, I_2 dispatcher) {
    return new PlaceCallUseCaseImpl(appLog, activeCallRepository, callingIdentificationCreator, getContactUseCase, telecomManager, callingNotificationManager, scope, dispatcher);
  }
}
