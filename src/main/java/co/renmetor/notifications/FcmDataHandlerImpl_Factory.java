/*
 * Builds FcmDataHandlerImpl objects for Dagger from four providers: a Moshi instance, an AppLog, a
 * PushCallDataHandler and a CoroutineScope. The static create method wraps the providers in a
 * factory. Each get call then pulls one value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor directly.
 */
package co.renmetor.notifications;

import co.renmetor.core.data.PushCallDataHandler;
import co.renmetor.core.util.AppLog;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FcmDataHandlerImpl_Factory implements Factory<FcmDataHandlerImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<PushCallDataHandler> callDataHandlerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public FcmDataHandlerImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<AppLog> appLogProvider, Provider<PushCallDataHandler> callDataHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.moshiProvider = moshiProvider;
    this.appLogProvider = appLogProvider;
    this.callDataHandlerProvider = callDataHandlerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public FcmDataHandlerImpl get() {
    // Providers are read only here, at each call, so every get builds a new handler. Whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(moshiProvider.get(), appLogProvider.get(), callDataHandlerProvider.get(), externalScopeProvider.get());
  }

  public static FcmDataHandlerImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<AppLog> appLogProvider, Provider<PushCallDataHandler> callDataHandlerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new FcmDataHandlerImpl_Factory(moshiProvider, appLogProvider, callDataHandlerProvider, externalScopeProvider);
  }

  public static FcmDataHandlerImpl newInstance(Moshi moshi, AppLog appLog,
      PushCallDataHandler callDataHandler, CoroutineScope externalScope) {
    return new FcmDataHandlerImpl(moshi, appLog, callDataHandler, externalScope);
  }
}
