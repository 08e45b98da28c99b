/*
 * Builds PusherCallPayloadProcessorImpl instances by resolving three dependencies and passing them
 * to its constructor. get() asks each Provider for a value on every call and then delegates to
 * newInstance, the one place the constructor is called. A change to the constructor's parameters
 * therefore needs matching changes to newInstance, get() and the stored providers.
 */
package co.renmetor.calling.service;

import co.renmetor.core.data.PushCallDataHandler;
import co.renmetor.core.util.AppLog;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PusherCallPayloadProcessorImpl_Factory implements Factory<PusherCallPayloadProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<PushCallDataHandler> callDataHandlerProvider;

  /**
   * Supplies the CoroutineScope given to the processor as its external scope. Whether that scope
   * is shared depends on how the provider is bound.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public PusherCallPayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<PushCallDataHandler> callDataHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.appLogProvider = appLogProvider;
    this.callDataHandlerProvider = callDataHandlerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  /**
   * Each call builds a new processor, with the arguments fetched in constructor order: log,
   * handler, scope.
   */
  @Override
  public PusherCallPayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), callDataHandlerProvider.get(), externalScopeProvider.get());
  }

  public static PusherCallPayloadProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<PushCallDataHandler> callDataHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new PusherCallPayloadProcessorImpl_Factory(appLogProvider, callDataHandlerProvider, externalScopeProvider);
  }

  /**
   * Static path that takes ready-made dependencies and bypasses the Providers.
   */
  public static PusherCallPayloadProcessorImpl newInstance(AppLog appLog,
      PushCallDataHandler callDataHandler, CoroutineScope externalScope) {
    return new PusherCallPayloadProcessorImpl(appLog, callDataHandler, externalScope);
  }
}
