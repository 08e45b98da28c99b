/*
 * Creates LogRingVolumeUseCaseImpl objects from a logger and two Android system services,
 * AudioManager and NotificationManager. The providers are held until get, which resolves all three
 * and passes them to newInstance. A new use case is built on each call.
 */
package co.renmetor.calling.domain.usecase;

import android.app.NotificationManager;
import android.media.AudioManager;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogRingVolumeUseCaseImpl_Factory implements Factory<LogRingVolumeUseCaseImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<AudioManager> audioManager;

  private final Provider<NotificationManager> notificationManager;

  public LogRingVolumeUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<AudioManager> audioManager,
      Provider<NotificationManager> notificationManager) {
    this.appLog = appLog;
    this.audioManager = audioManager;
    this.notificationManager = notificationManager;
  }

  @Override
  public LogRingVolumeUseCaseImpl get() {
    // Both system services come through providers rather than being looked up here. The binding
    // therefore decides how they are obtained, and this class never needs a Context.
    return newInstance(appLog.get(), audioManager.get(), notificationManager.get());
  }

  public static LogRingVolumeUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<AudioManager> audioManager,
      Provider<NotificationManager> notificationManager) {
    return new LogRingVolumeUseCaseImpl_Factory(appLog, audioManager, notificationManager);
  }

  public static LogRingVolumeUseCaseImpl newInstance(AppLog appLog, AudioManager audioManager,
      NotificationManager notificationManager) {
    return new LogRingVolumeUseCaseImpl(appLog, audioManager, notificationManager);
  }
}
