/*
 * Builds TelecomCreationUseCaseImpl, the class with the most dependencies in this package, from
 * eight providers. create and the constructor only store them. get reads every provider once, in
 * field order, and passes the results by position to newInstance, which constructs a new use case
 * on every call. All eight parameter types differ, so a misordered argument fails to compile
 * instead of passing the wrong object.
 */
package com.garbeno.telecom;

import android.telecom.TelecomManager;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelecomCreationUseCaseImpl_Factory implements Factory<TelecomCreationUseCaseImpl> {
  private final Provider<TelecomAnalytics> analyticsProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final Provider<PhoneAccountHandleManager> phoneAccountHandleManagerProvider;

  private final Provider<SystemPermissions> permissionsProvider;

  /**
   * The type is the TelecomConnectionRepository interface, as in TelecomAudioUseCaseImpl_Factory,
   * not the Impl built by TelecomConnectionRepositoryImpl_Factory. Which implementation arrives
   * depends on how this provider is bound.
   */
  private final Provider<TelecomConnectionRepository> repositoryProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<FirebasePerformanceTracer> performanceTracerProvider;

  public TelecomCreationUseCaseImpl_Factory(Provider<TelecomAnalytics> analyticsProvider,
      Provider<AppLog> logProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManagerProvider,
      Provider<SystemPermissions> permissionsProvider,
      Provider<TelecomConnectionRepository> repositoryProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.phoneAccountHandleManagerProvider = phoneAccountHandleManagerProvider;
    this.permissionsProvider = permissionsProvider;
    this.repositoryProvider = repositoryProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public TelecomCreationUseCaseImpl get() {
    // One get call reads all eight providers even if the use case later needs only some of them.
    // If any provider throws, the exception propagates and no use case is built.
    return newInstance(analyticsProvider.get(), logProvider.get(), remoteConfigProvider.get(), phoneAccountHandleManagerProvider.get(), permissionsProvider.get(), repositoryProvider.get(), telecomManagerProvider.get(), performanceTracerProvider.get());
  }

  public static TelecomCreationUseCaseImpl_Factory create(
      Provider<TelecomAnalytics> analyticsProvider, Provider<AppLog> logProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManagerProvider,
      Provider<SystemPermissions> permissionsProvider,
      Provider<TelecomConnectionRepository> repositoryProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider) {
    return new TelecomCreationUseCaseImpl_Factory(analyticsProvider, logProvider, remoteConfigProvider, phoneAccountHandleManagerProvider, permissionsProvider, repositoryProvider, telecomManagerProvider, performanceTracerProvider);
  }

  /**
   * Takes objects that are already built, so a caller holding them can skip the providers. No
   * argument is checked for null here.
   */
  public static TelecomCreationUseCaseImpl newInstance(TelecomAnalytics analytics, AppLog log,
      GetRemoteConfigValueUseCase remoteConfig,
      PhoneAccountHandleManager phoneAccountHandleManager, SystemPermissions permissions,
      TelecomConnectionRepository repository, TelecomManager telecomManager,
      FirebasePerformanceTracer performanceTracer) {
    return new TelecomCreationUseCaseImpl(analytics, log, remoteConfig, phoneAccountHandleManager, permissions, repository, telecomManager, performanceTracer);
  }
}
