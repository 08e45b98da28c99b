/*
 * Creates CallingForegroundNotificationInitializerImpl instances from three providers: the
 * Application, an AppLog and a GetRemoteConfigValueUseCase. The constructor and create only store
 * the providers. get() resolves them in that order and hands the values to newInstance, which
 * calls the target constructor, so every get() yields a new object.
 */
package co.renmetor.calling.notifications.service;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingForegroundNotificationInitializerImpl_Factory implements Factory<CallingForegroundNotificationInitializerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  public CallingForegroundNotificationInitializerImpl_Factory(
      Provider<Application> applicationProvider, Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public CallingForegroundNotificationInitializerImpl get() {
    // Stops at the first provider that throws and builds nothing; providers earlier in the list
    // have already been resolved by then.
    return newInstance(applicationProvider.get(), appLogProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static CallingForegroundNotificationInitializerImpl_Factory create(
      Provider<Application> applicationProvider, Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new CallingForegroundNotificationInitializerImpl_Factory(applicationProvider, appLogProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; its parameter order
   * must track the target constructor.
   */
  public static CallingForegroundNotificationInitializerImpl newInstance(Application application,
      AppLog appLog, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new CallingForegroundNotificationInitializerImpl(application, appLog, getRemoteConfigValueUseCase);
  }
}
