/*
 * Builds ShowFullScreenNotificationsSettingUseCaseImpl for dependency injection from a single
 * AppLog Provider, with get() resolving it and delegating to newInstance.
 */
package co.renmetor.usecase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowFullScreenNotificationsSettingUseCaseImpl_Factory implements Factory<ShowFullScreenNotificationsSettingUseCaseImpl> {
  private final Provider<AppLog> appLog;

  public ShowFullScreenNotificationsSettingUseCaseImpl_Factory(Provider<AppLog> appLog) {
    this.appLog = appLog;
  }

  @Override
  public ShowFullScreenNotificationsSettingUseCaseImpl get() {
    return newInstance(appLog.get());
  }

  public static ShowFullScreenNotificationsSettingUseCaseImpl_Factory create(
      Provider<AppLog> appLog) {
    // This is equivalent to the public constructor. No check is made here, so a null Provider
    // fails only when get() calls appLog.get().
    return new ShowFullScreenNotificationsSettingUseCaseImpl_Factory(appLog);
  }

  /**
   * Lets other wiring pass an AppLog directly without going through a Provider.
   */
  public static ShowFullScreenNotificationsSettingUseCaseImpl newInstance(AppLog appLog) {
    return new ShowFullScreenNotificationsSettingUseCaseImpl(appLog);
  }
}
