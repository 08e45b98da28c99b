package com.garbeno.remoteconfigimpl;

import Li.M_2;

import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase;
import com.google.firebase.remoteconfig.a_2;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new RemoteConfigImpl and resolves every provider again, in argument order.
 */
public final class RemoteConfigImpl_Factory implements e_2<RemoteConfigImpl> {
  private final i_2<AppLifecycle> lifecycleProvider;

  private final i_2<AppLog> logProvider;

  private final i_2<M_2> schedulerProvider;

  private final i_2<a_2> firebaseConfigProvider;

  private final i_2<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider;

  public RemoteConfigImpl_Factory(i_2<AppLifecycle> lifecycleProvider,
      i_2<AppLog> logProvider, i_2<M_2> schedulerProvider,
      i_2<a_2> firebaseConfigProvider,
      i_2<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.logProvider = logProvider;
    this.schedulerProvider = schedulerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.debugStateUseCaseProvider = debugStateUseCaseProvider;
  }

  public static RemoteConfigImpl_Factory create(i_2<AppLifecycle> lifecycleProvider,
      i_2<AppLog> logProvider, i_2<M_2> schedulerProvider,
      i_2<a_2> firebaseConfigProvider,
      i_2<GetDebugRemoteConfigStateUseCase> debugStateUseCaseProvider) {
    return new RemoteConfigImpl_Factory(lifecycleProvider, logProvider, schedulerProvider, firebaseConfigProvider, debugStateUseCaseProvider);
  }

  /**
   * get() and create() pass values by position, so this order must match the RemoteConfigImpl
   * constructor: lifecycle, log, scheduler, firebaseConfig, debugStateUseCase.
   */
  public static RemoteConfigImpl newInstance(AppLifecycle lifecycle, AppLog log,
      M_2 scheduler, a_2 firebaseConfig,
      GetDebugRemoteConfigStateUseCase debugStateUseCase) {
    return new RemoteConfigImpl(lifecycle, log, scheduler, firebaseConfig, debugStateUseCase);
  }

  @Override
  public RemoteConfigImpl get() {
    return newInstance(lifecycleProvider.get(), logProvider.get(), schedulerProvider.get(), firebaseConfigProvider.get(), debugStateUseCaseProvider.get());
  }
}
