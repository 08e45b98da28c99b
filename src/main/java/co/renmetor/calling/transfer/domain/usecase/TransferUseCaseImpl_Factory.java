/*
 * Builds TransferUseCaseImpl objects for Dagger. create() wraps five providers, and get() reads
 * each one once and forwards the values to newInstance, which calls the use case constructor with
 * the same argument order. Both coroutine values come from providers, so the dispatcher and the
 * external scope are whatever the enclosing component binds.
 */
package co.renmetor.calling.transfer.domain.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferUseCaseImpl_Factory implements Factory<TransferUseCaseImpl> {
  private final Provider<CallApi> callApiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * The dispatcher and scope providers have distinct types, so swapping their order in get() or
   * newInstance would not compile.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Stores the providers without calling them; values are first requested in get().
   */
  public TransferUseCaseImpl_Factory(Provider<CallApi> callApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public TransferUseCaseImpl get() {
    // Each call yields a new use case. Unlike the telecom repository factory, CoroutineDispatcher is passed before
    // CoroutineScope here.
    return newInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), dispatcherProvider.get(), externalScopeProvider.get());
  }

  public static TransferUseCaseImpl_Factory create(Provider<CallApi> callApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new TransferUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, dispatcherProvider, externalScopeProvider);
  }

  /**
   * Lets callers build the use case from ready values, skipping the providers. The argument order
   * matches the constructor.
   */
  public static TransferUseCaseImpl newInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepository, CoroutineDispatcher dispatcher, CoroutineScope externalScope) {
    return new TransferUseCaseImpl(callApi, appLog, activeCallRepository, dispatcher, externalScope);
  }
}
