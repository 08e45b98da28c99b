package co.renmetor.calling.notifications.service;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Creates a new CallingForegroundNotificationInitializerImpl on every get(), so no instance is
 * shared between calls.
 */
public final class CallingForegroundNotificationInitializerImpl_Factory implements e_2<CallingForegroundNotificationInitializerImpl> {
  private final i_2<Application> applicationProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  public CallingForegroundNotificationInitializerImpl_Factory(
      i_2<Application> applicationProvider, i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  /**
   * The three providers are asked in order: application, log, then remote config. If one throws,
   * no instance is built.
   */
  @Override
  public CallingForegroundNotificationInitializerImpl get() {
    return newInstance(applicationProvider.get(), appLogProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static CallingForegroundNotificationInitializerImpl_Factory create(
      i_2<Application> applicationProvider, i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new CallingForegroundNotificationInitializerImpl_Factory(applicationProvider, appLogProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers. The argument order must mirror the target
   * constructor.
   */
  public static CallingForegroundNotificationInitializerImpl newInstance(Application application,
      AppLog appLog, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new CallingForegroundNotificationInitializerImpl(application, appLog, getRemoteConfigValueUseCase);
  }
}
