/*
 * Builds the DialpadNotificationChannelFactory by passing four resolved dependencies to
 * ModelModule.createChannelFactory and rejecting a null result. The module and the four providers
 * are fixed at construction. Each get() resolves all four providers again and calls
 * provideInstance, so any caching is left to the providers or the module.
 */
package co.renmetor.notifications.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;

import co.renmetor.notifications.models.DialpadNotificationChannelFactory;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
public final class ModelModule_ProvidesDialpadNotificationChannelFactoryFactory implements Factory<DialpadNotificationChannelFactory> {
  private final ModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ModelModule_ProvidesDialpadNotificationChannelFactoryFactory(ModelModule module,
      Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DialpadNotificationChannelFactory get() {
    // Providers are resolved left to right, starting with application. If one throws, the later
    // ones are never asked and the module is not called.
    return provideInstance(module, applicationProvider.get(), appLogProvider.get(), contentResolverProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Only forwards to the constructor. Neither checks the module or the providers, so a null
   * provider only fails when get() dereferences it.
   */
  public static ModelModule_ProvidesDialpadNotificationChannelFactoryFactory create(
      ModelModule module, Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ModelModule_ProvidesDialpadNotificationChannelFactoryFactory(module, applicationProvider, appLogProvider, contentResolverProvider, notificationManagerProvider);
  }

  /**
   * Static, and takes already-resolved values. checkNotNull turns a null from createChannelFactory
   * into a NullPointerException here rather than at some later use.
   */
  public static DialpadNotificationChannelFactory provideInstance(ModelModule module,
      Application application, AppLog appLog, ContentResolver contentResolver,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNull(module.createChannelFactory(application, appLog, contentResolver, notificationManager));
  }
}
