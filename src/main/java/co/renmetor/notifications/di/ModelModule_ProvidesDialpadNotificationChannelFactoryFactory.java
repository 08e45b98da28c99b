package co.renmetor.notifications.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;

import co.renmetor.notifications.models.DialpadNotificationChannelFactory;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.PresenceFactory;

/**
 * Supplies DialpadNotificationChannelFactory by calling ModelModule.createChannelFactory. The
 * construction logic lives in the module; this class only gathers the four inputs that method
 * needs.
 */
public final class ModelModule_ProvidesDialpadNotificationChannelFactoryFactory implements Factory<DialpadNotificationChannelFactory> {
  private final ModelModule module;

  private final PresenceFactory<Application> applicationProvider;

  private final PresenceFactory<AppLog> appLogProvider;

  private final PresenceFactory<ContentResolver> contentResolverProvider;

  private final PresenceFactory<NotificationManager> notificationManagerProvider;

  public ModelModule_ProvidesDialpadNotificationChannelFactoryFactory(ModelModule module,
      PresenceFactory<Application> applicationProvider,
      PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<ContentResolver> contentResolverProvider,
      PresenceFactory<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DialpadNotificationChannelFactory get() {
    // Each get() reads all four providers again and calls the module again. Nothing is cached
    // here, so any sharing has to come from the providers or the module.
    return provideInstance(module, applicationProvider.get(), appLogProvider.get(), contentResolverProvider.get(), notificationManagerProvider.get());
  }

  public static ModelModule_ProvidesDialpadNotificationChannelFactoryFactory create(
      ModelModule module, PresenceFactory<Application> applicationProvider,
      PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<ContentResolver> contentResolverProvider,
      PresenceFactory<NotificationManager> notificationManagerProvider) {
    return new ModelModule_ProvidesDialpadNotificationChannelFactoryFactory(module, applicationProvider, appLogProvider, contentResolverProvider, notificationManagerProvider);
  }

  /**
   * Static, so the module method can be run with values already in hand and no providers.
   */
  public static DialpadNotificationChannelFactory provideInstance(ModelModule module,
      Application application, AppLog appLog, ContentResolver contentResolver,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNull(module.createChannelFactory(application, appLog, contentResolver, notificationManager));
  }
}
