/*
 * Builds a LogManager from thirteen dependencies, each held as a Provider so that nothing is
 * resolved until a LogManager is requested. get() pulls one instance from every provider in
 * declaration order and hands them to the static provideLogManager. That method calls
 * LogModule.providesLogManager and rejects a null result. The constructor and the static create
 * method build the same factory. Callers that already hold concrete instances can skip the
 * providers and call provideLogManager directly.
 */
package co.renmetor.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.domain.repository.LogRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.LogManager;
import com.garbeno.logging.AppLog;
import com.garbeno.logging.FileLoggingTree;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.telecom.PhoneAccountHandleManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BindingsModule_LogModule_ProvidesLogManagerFactory implements Factory<LogManager> {
  /**
   * Providers are stored unresolved and are read only when this factory's own get() runs, so the
   * graph can be wired before any dependency exists.
   */
  private final Provider<Application> application;

  private final Provider<AppLog> appLog;

  private final Provider<AppMetadataProvider> appMetadataProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<FileLoggingTree> fileLoggingTree;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase;

  /**
   * Holds a Provider of CoroutineDispatcher, while networkProvider below holds a CoroutineScope.
   * The two types differ, so passing one where the other belongs would not compile.
   */
  private final Provider<CoroutineDispatcher> storageProvider;

  private final Provider<CoroutineScope> networkProvider;

  private final Provider<LogRepository> logRepository;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<PhoneAccountHandleManager> phoneAccountHandleManager;

  private final Provider<UserRepository> userRepository;

  private final Provider<CredentialManager> credentialManager;

  /**
   * Only stores the providers. The parameter order here matches both create and provideLogManager,
   * so adding a dependency means changing all three signatures together.
   */
  public BindingsModule_LogModule_ProvidesLogManagerFactory(
      Provider<Application> application, Provider<AppLog> appLog,
      Provider<AppMetadataProvider> appMetadataProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FileLoggingTree> fileLoggingTree,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase,
      Provider<CoroutineDispatcher> storageProvider,
      Provider<CoroutineScope> networkProvider,
      Provider<LogRepository> logRepository,
      Provider<SettingsProvider> settingsProvider,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManager,
      Provider<UserRepository> userRepository,
      Provider<CredentialManager> credentialManager) {
    this.application = application;
    this.appLog = appLog;
    this.appMetadataProvider = appMetadataProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.fileLoggingTree = fileLoggingTree;
    this.remoteConfigValueUseCase = remoteConfigValueUseCase;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.logRepository = logRepository;
    this.settingsProvider = settingsProvider;
    this.phoneAccountHandleManager = phoneAccountHandleManager;
    this.userRepository = userRepository;
    this.credentialManager = credentialManager;
  }

  @Override
  public LogManager get() {
    // Resolves every provider afresh on each call and keeps no result. Whether the LogManager
    // instances built this way share their dependencies depends on the providers passed in.
    return provideLogManager(application.get(), appLog.get(), appMetadataProvider.get(), deviceIdProvider.get(), fileLoggingTree.get(), remoteConfigValueUseCase.get(), storageProvider.get(), networkProvider.get(), logRepository.get(), settingsProvider.get(), phoneAccountHandleManager.get(), userRepository.get(), credentialManager.get());
  }

  /**
   * Wraps the given providers in a new factory. Unlike the factories that take no inputs, each
   * call here creates a distinct instance.
   */
  public static BindingsModule_LogModule_ProvidesLogManagerFactory create(
      Provider<Application> application, Provider<AppLog> appLog,
      Provider<AppMetadataProvider> appMetadataProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FileLoggingTree> fileLoggingTree,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase,
      Provider<CoroutineDispatcher> storageProvider,
      Provider<CoroutineScope> networkProvider,
      Provider<LogRepository> logRepository,
      Provider<SettingsProvider> settingsProvider,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManager,
      Provider<UserRepository> userRepository,
      Provider<CredentialManager> credentialManager) {
    return new BindingsModule_LogModule_ProvidesLogManagerFactory(application, appLog, appMetadataProvider, deviceIdProvider, fileLoggingTree, remoteConfigValueUseCase, storageProvider, networkProvider, logRepository, settingsProvider, phoneAccountHandleManager, userRepository, credentialManager);
  }

  public static LogManager provideLogManager(Application application, AppLog appLog,
      AppMetadataProvider appMetadataProvider, DeviceIdProvider deviceIdProvider,
      FileLoggingTree fileLoggingTree, GetRemoteConfigValueUseCase remoteConfigValueUseCase,
      CoroutineDispatcher storageProvider, CoroutineScope networkProvider,
      LogRepository logRepository, SettingsProvider settingsProvider,
      PhoneAccountHandleManager phoneAccountHandleManager, UserRepository userRepository,
      CredentialManager credentialManager) {
    // Hands the resolved values to the LogModule singleton and throws NullPointerException if it
    // returns null, so a null LogManager never reaches the caller.
    return Preconditions.checkNotNullFromProvides(BindingsModule.LogModule.INSTANCE.providesLogManager(application, appLog, appMetadataProvider, deviceIdProvider, fileLoggingTree, remoteConfigValueUseCase, storageProvider, networkProvider, logRepository, userRepository, credentialManager));
  }
}
