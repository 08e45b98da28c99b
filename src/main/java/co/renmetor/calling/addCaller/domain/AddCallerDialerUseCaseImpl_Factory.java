/*
 * Builds AddCallerDialerUseCaseImpl objects for Dagger from six Providers, one per constructor
 * argument: the call API, logger, active-call repository, call sync source, contact repository and
 * an outer coroutine scope. The constructor only stores the Providers and resolves nothing. Each
 * get resolves all six in a fixed order and passes them to newInstance, so whether results are
 * shared between calls depends on the Providers supplied.
 */
package co.renmetor.calling.addCaller.domain;

import co.renmetor.calling.domain.repository.CallDataSourceSync;
import co.renmetor.core.data.network.api.CallApi;
import co.renmetor.core.domain.repository.ActiveCallRepository;
import co.renmetor.core.domain.repository.ContactRepository;
import co.renmetor.core.util.AppLog;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AddCallerDialerUseCaseImpl_Factory implements Factory<AddCallerDialerUseCaseImpl> {
  private final Provider<CallApi> apiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> callRepoProvider;

  private final Provider<CallDataSourceSync> callSyncProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * The six parameters have distinct types, so passing them in the wrong order fails to compile.
   * No argument is checked here, so a null Provider fails only later, inside get.
   */
  public AddCallerDialerUseCaseImpl_Factory(Provider<CallApi> apiProvider,
      Provider<AppLog> appLogProvider, Provider<ActiveCallRepository> callRepoProvider,
      Provider<CallDataSourceSync> callSyncProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.apiProvider = apiProvider;
    this.appLogProvider = appLogProvider;
    this.callRepoProvider = callRepoProvider;
    this.callSyncProvider = callSyncProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public AddCallerDialerUseCaseImpl get() {
    // Calls each Provider's get in field order, from the API through to the scope. If a Provider
    // is unscoped, every call here receives a fresh dependency from it.
    return newInstance(apiProvider.get(), appLogProvider.get(), callRepoProvider.get(), callSyncProvider.get(), contactRepositoryProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it does the same thing.
   */
  public static AddCallerDialerUseCaseImpl_Factory create(Provider<CallApi> apiProvider,
      Provider<AppLog> appLogProvider, Provider<ActiveCallRepository> callRepoProvider,
      Provider<CallDataSourceSync> callSyncProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new AddCallerDialerUseCaseImpl_Factory(apiProvider, appLogProvider, callRepoProvider, callSyncProvider, contactRepositoryProvider, externalScopeProvider);
  }

  /**
   * Lets a caller that already holds the six resolved values build the use case without any
   * Providers.
   */
  public static AddCallerDialerUseCaseImpl newInstance(CallApi api, AppLog appLog,
      ActiveCallRepository callRepo, CallDataSourceSync callSync,
      ContactRepository contactRepository, CoroutineScope externalScope) {
    return new AddCallerDialerUseCaseImpl(api, appLog, callRepo, callSync, contactRepository, externalScope);
  }
}
