/*
 * Builds InitializeLegacyActiveCall objects for Dagger from five providers kept in final fields.
 * Either the constructor or the static create method stores the providers. Then get resolves all
 * five providers and hands their values to newInstance, which calls the constructor directly.
 * Nothing is cached here, so each get returns a new object unless the enclosing component scopes
 * this binding.
 */
package co.renmetor.di;

import co.renmetor.core.domain.usecase.CallDisconnectedSendLogs;
import co.renmetor.usecase.GetActiveCallsUseCase;

import com.garbeno.connectivity.DialpadConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class InitializeLegacyActiveCall_Factory implements Factory<InitializeLegacyActiveCall> {
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<GetActiveCallsUseCase> getActiveCallsUseCaseProvider;

  private final Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider;

  private final Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InitializeLegacyActiveCall_Factory(
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<GetActiveCallsUseCase> getActiveCallsUseCaseProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider,
      Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.getActiveCallsUseCaseProvider = getActiveCallsUseCaseProvider;
    this.dialpadConnectivityManagerProvider = dialpadConnectivityManagerProvider;
    this.callDisconnectedSendLogsProvider = callDisconnectedSendLogsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InitializeLegacyActiveCall get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: scope,
    // active-calls use case, connectivity manager, log sender, dispatcher. If one provider throws,
    // the rest are not queried and no object is created.
    return newInstance(externalCoroutineScopeProvider.get(), getActiveCallsUseCaseProvider.get(), dialpadConnectivityManagerProvider.get(), callDisconnectedSendLogsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This only wraps the providers. No dependency is resolved until get is called.
   */
  public static InitializeLegacyActiveCall_Factory create(
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<GetActiveCallsUseCase> getActiveCallsUseCaseProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider,
      Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InitializeLegacyActiveCall_Factory(externalCoroutineScopeProvider, getActiveCallsUseCaseProvider, dialpadConnectivityManagerProvider, callDisconnectedSendLogsProvider, ioDispatcherProvider);
  }

  /**
   * This skips the providers, so code that already holds the five values can build the object
   * directly. The parameter order must stay aligned with the InitializeLegacyActiveCall
   * constructor.
   */
  public static InitializeLegacyActiveCall newInstance(CoroutineScope externalCoroutineScope,
      GetActiveCallsUseCase getActiveCallsUseCase,
      DialpadConnectivityManager dialpadConnectivityManager,
      CallDisconnectedSendLogs callDisconnectedSendLogs, CoroutineDispatcher ioDispatcher) {
    return new InitializeLegacyActiveCall(externalCoroutineScope, getActiveCallsUseCase, dialpadConnectivityManager, callDisconnectedSendLogs, ioDispatcher);
  }
}
