/*
 * Supplies the incoming-call notification channel ID to Dagger by reading it from a CallingModule
 * instance. The factory keeps only the module, and each get() call asks the module again through
 * the static method, so no value is cached here.
 */
package co.renmetor.calling.di;

import co.renmetor.notifications.models.DialpadNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallingModule_ProvidesIncomingCallNotificationChannelIdFactory implements Factory<DialpadNotificationChannel.ChannelId> {
  private final CallingModule callingModule;

  public CallingModule_ProvidesIncomingCallNotificationChannelIdFactory(
      CallingModule callingModule) {
    this.callingModule = callingModule;
  }

  /**
   * Static creator for the component; it only wraps the module, and the module is not read until
   * get() runs.
   */
  public static CallingModule_ProvidesIncomingCallNotificationChannelIdFactory create(
      CallingModule callingModule) {
    return new CallingModule_ProvidesIncomingCallNotificationChannelIdFactory(callingModule);
  }

  public static DialpadNotificationChannel.ChannelId providesIncomingCallNotificationChannelId(
      CallingModule callingModule) {
    // The module's value is checked non-null, and that value is what callers receive.
    return Preconditions.checkNotNullFromProvides(callingModule.getIncomingCallNotificationChannelId());
  }

  @Override
  public DialpadNotificationChannel.ChannelId get() {
    return providesIncomingCallNotificationChannelId(callingModule);
  }
}
