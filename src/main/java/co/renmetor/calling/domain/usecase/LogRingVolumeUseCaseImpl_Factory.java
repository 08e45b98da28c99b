package co.renmetor.calling.domain.usecase;

import android.app.NotificationManager;
import android.media.AudioManager;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Factory for LogRingVolumeUseCaseImpl, which needs AppLog plus the Android audio and notification
 * services.
 */
public final class LogRingVolumeUseCaseImpl_Factory implements e_2<LogRingVolumeUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<AudioManager> audioManager;

  private final i_2<NotificationManager> notificationManager;

  public LogRingVolumeUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<AudioManager> audioManager,
      i_2<NotificationManager> notificationManager) {
    this.appLog = appLog;
    this.audioManager = audioManager;
    this.notificationManager = notificationManager;
  }

  @Override
  public LogRingVolumeUseCaseImpl get() {
    // Each service is requested from its source on every call rather than held by the factory.
    return newInstance(appLog.get(), audioManager.get(), notificationManager.get());
  }

  public static LogRingVolumeUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<AudioManager> audioManager,
      i_2<NotificationManager> notificationManager) {
    return new LogRingVolumeUseCaseImpl_Factory(appLog, audioManager, notificationManager);
  }

  /**
   * Passes the services through unchanged.
   */
  public static LogRingVolumeUseCaseImpl newInstance(AppLog appLog, AudioManager audioManager,
      NotificationManager notificationManager) {
    return new LogRingVolumeUseCaseImpl(appLog, audioManager, notificationManager);
  }
}
