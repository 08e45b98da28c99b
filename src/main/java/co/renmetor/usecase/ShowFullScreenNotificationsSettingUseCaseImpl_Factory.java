package co.renmetor.usecase;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Same shape with one AppLog source; get() builds a new
 * ShowFullScreenNotificationsSettingUseCaseImpl each time.
 */
public final class ShowFullScreenNotificationsSettingUseCaseImpl_Factory implements Button2<ShowFullScreenNotificationsSettingUseCaseImpl> {
  private final PresenceFactory<AppLog> appLog;

  public ShowFullScreenNotificationsSettingUseCaseImpl_Factory(PresenceFactory<AppLog> appLog) {
    this.appLog = appLog;
  }

  @Override
  public ShowFullScreenNotificationsSettingUseCaseImpl get() {
    return newInstance(appLog.get());
  }

  public static ShowFullScreenNotificationsSettingUseCaseImpl_Factory create(
      PresenceFactory<AppLog> appLog) {
    return new ShowFullScreenNotificationsSettingUseCaseImpl_Factory(appLog);
  }

  /**
   * Lets other wiring pass an AppLog directly without going through a PresenceFactory.
   */
  public static ShowFullScreenNotificationsSettingUseCaseImpl newInstance(AppLog appLog) {
    return new ShowFullScreenNotificationsSettingUseCaseImpl(appLog);
  }
}
