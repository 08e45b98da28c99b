/*
 * Builds AddCallerUseCaseImpl objects for Dagger from five dependencies: a call API, a log, the
 * active-call repository, a coroutine scope and a telecom-creation use case. createFactory wraps
 * their providers in a new factory. get() pulls one value from each provider and passes the values
 * to createInstance, which calls the constructor directly. The only state is the provider fields,
 * each set once at construction.
 */
package co.renmetor.calling.addCaller.domain;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call produces a new use case object. Whether its dependencies are shared between
 * calls depends on what the providers return, not on this factory.
 */
public final class AddCallerUseCaseImpl_Factory implements Factory<AddCallerUseCaseImpl> {
  private final Provider<CallApi> callApiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * Supplies the scope handed to the use case as its external scope. This factory never cancels
   * it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  public AddCallerUseCaseImpl_Factory(Provider<CallApi> callApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
  }

  public static AddCallerUseCaseImpl_Factory createFactory(Provider<CallApi> callApiProvider,
      Provider<AppLog> appLogProvider, Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    return new AddCallerUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, externalScopeProvider, telecomCreationUseCaseProvider);
  }

  /**
   * Takes ready-made values, so the use case can be built without any providers. It only forwards
   * the five arguments in constructor order.
   */
  public static AddCallerUseCaseImpl createInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepository, CoroutineScope externalScope,
      TelecomCreationUseCase telecomCreationUseCase) {
    return new AddCallerUseCaseImpl(callApi, appLog, activeCallRepository,
        externalScope, telecomCreationUseCase);
  }

  @Override
  public AddCallerUseCaseImpl get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before the later providers are asked.
    return createInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), externalScopeProvider.get(), telecomCreationUseCaseProvider.get());
  }
}
