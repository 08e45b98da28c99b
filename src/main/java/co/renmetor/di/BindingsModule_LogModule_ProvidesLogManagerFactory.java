package co.renmetor.di;

import Li.I_2;
import Li.M_2;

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

import rf.h_2;
import rf.i_2;

/**
 * Builds a LogManager from thirteen dependency sources. Each source is read only when get() runs,
 * never at construction.
 */
public final class BindingsModule_LogModule_ProvidesLogManagerFactory implements Factory<LogManager> {
  private final i_2<Application> application;

  private final i_2<AppLog> appLog;

  private final i_2<AppMetadataProvider> appMetadataProvider;

  private final i_2<DeviceIdProvider> deviceIdProvider;

  private final i_2<FileLoggingTree> fileLoggingTree;

  private final i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase;

  private final i_2<I_2> storageProvider;

  private final i_2<M_2> networkProvider;

  private final i_2<LogRepository> logRepository;

  private final i_2<SettingsProvider> settingsProvider;

  private final i_2<PhoneAccountHandleManager> phoneAccountHandleManager;

  private final i_2<UserRepository> userRepository;

  private final i_2<CredentialManager> credentialManager;

  /**
   * Only stores the sources without reading them, so creating this factory starts none of their
   * work.
   */
  public BindingsModule_LogModule_ProvidesLogManagerFactory(
      i_2<Application> application, i_2<AppLog> appLog,
      i_2<AppMetadataProvider> appMetadataProvider,
      i_2<DeviceIdProvider> deviceIdProvider,
      i_2<FileLoggingTree> fileLoggingTree,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase,
      i_2<I_2> storageProvider,
      i_2<M_2> networkProvider,
      i_2<LogRepository> logRepository,
      i_2<SettingsProvider> settingsProvider,
      i_2<PhoneAccountHandleManager> phoneAccountHandleManager,
      i_2<UserRepository> userRepository,
      i_2<CredentialManager> credentialManager) {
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
    // Every call reads all thirteen sources again and calls the module again, and nothing is kept
    // between calls. The argument order must match provideLogManager's parameter list.
    return provideLogManager(application.get(), appLog.get(), appMetadataProvider.get(), deviceIdProvider.get(), fileLoggingTree.get(), remoteConfigValueUseCase.get(), storageProvider.get(), networkProvider.get(), logRepository.get(), settingsProvider.get(), phoneAccountHandleManager.get(), userRepository.get(), credentialManager.get());
  }

  /**
   * Keep this parameter order in step with the constructor. All thirteen types differ, so a
   * mismatch fails to compile instead of wiring the wrong source.
   */
  public static BindingsModule_LogModule_ProvidesLogManagerFactory create(
      i_2<Application> application, i_2<AppLog> appLog,
      i_2<AppMetadataProvider> appMetadataProvider,
      i_2<DeviceIdProvider> deviceIdProvider,
      i_2<FileLoggingTree> fileLoggingTree,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase,
      i_2<I_2> storageProvider,
      i_2<M_2> networkProvider,
      i_2<LogRepository> logRepository,
      i_2<SettingsProvider> settingsProvider,
      i_2<PhoneAccountHandleManager> phoneAccountHandleManager,
      i_2<UserRepository> userRepository,
      i_2<CredentialManager> credentialManager) {
    return new BindingsModule_LogModule_ProvidesLogManagerFactory(application, appLog, appMetadataProvider, deviceIdProvider, fileLoggingTree, remoteConfigValueUseCase, storageProvider, networkProvider, logRepository, settingsProvider, phoneAccountHandleManager, userRepository, credentialManager);
  }

  /**
   * Static entry for callers that already hold every value; get() also delegates here, so both
   * paths reach the module identically.
   */
  public static LogManager provideLogManager(Application application, AppLog appLog,
      AppMetadataProvider appMetadataProvider, DeviceIdProvider deviceIdProvider,
      FileLoggingTree fileLoggingTree, GetRemoteConfigValueUseCase remoteConfigValueUseCase,
      I_2 storageProvider, M_2 networkProvider,
      LogRepository logRepository, SettingsProvider settingsProvider,
      PhoneAccountHandleManager phoneAccountHandleManager, UserRepository userRepository,
      CredentialManager credentialManager) {
    return h_2.e(BindingsModule.LogModule.INSTANCE.providesLogManager(application, appLog, appMetadataProvider, deviceIdProvider, fileLoggingTree, remoteConfigValueUseCase, storageProvider, networkProvider, logRepository, settingsProvider, phoneAccountHandleManager, userRepository, credentialManager));
  }
}
