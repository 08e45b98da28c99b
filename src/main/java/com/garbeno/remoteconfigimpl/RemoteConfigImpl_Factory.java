/*
 * Supplies RemoteConfigImpl instances to Dagger from five providers: app lifecycle, log, an
 * external coroutine scope, a FirebaseRemoteConfig, and a use case for debug remote config state.
 * The constructor and create() only store the providers. get() resolves them in that order on each
 * call and passes them to newInstance, which calls the RemoteConfigImpl constructor. No instance
 * is kept between calls.
 */
package com.garbeno.remoteconfigimpl;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigImpl_Factory implements Factory<RemoteConfigImpl> {
  private final Provider<AppLifecycle> lifecycleProvider;

  private final Provider<AppLog> logProvider;

  /**
   * This scope reaches newInstance under the parameter name scheduler. Only position links the two
   * names.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Supplies the FirebaseRemoteConfig client itself. This factory neither configures it nor
   * fetches values from it.
   */
  private final Provider<FirebaseRemoteConfig> firebaseConfigProvider;

  private final Provider<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider;

  public RemoteConfigImpl_Factory(Provider<AppLifecycle> lifecycleProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FirebaseRemoteConfig> firebaseConfigProvider,
      Provider<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.logProvider = logProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.debugStateUseCaseProvider = debugStateUseCaseProvider;
  }

  public static RemoteConfigImpl_Factory create(Provider<AppLifecycle> lifecycleProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FirebaseRemoteConfig> firebaseConfigProvider,
      Provider<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider) {
    return new RemoteConfigImpl_Factory(lifecycleProvider, logProvider, externalScopeProvider, firebaseConfigProvider, debugStateUseCaseProvider);
  }

  /**
   * Static path for building a RemoteConfigImpl from ready values without providers. It uses the
   * same argument order as get().
   */
  public static RemoteConfigImpl newInstance(AppLifecycle lifecycle, AppLog log,
      CoroutineScope scheduler, FirebaseRemoteConfig firebaseConfig,
      GetDebugRemoteConfigStateUseCase debugStateUseCase) {
    return new RemoteConfigImpl(lifecycle, log, scheduler, firebaseConfig, debugStateUseCase);
  }

  @Override
  public RemoteConfigImpl get() {
    // Any provider that throws stops construction, and the providers listed after it in this call
    // are not read.
    return newInstance(lifecycleProvider.get(), logProvider.get(), externalScopeProvider.get(), firebaseConfigProvider.get(), debugStateUseCaseProvider.get());
  }
}
