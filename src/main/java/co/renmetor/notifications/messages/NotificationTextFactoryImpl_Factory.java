/*
 * Creates NotificationTextFactoryImpl objects for Dagger from a Resources provider and a
 * Resources.Theme provider. The static create method wraps the two providers in a factory. get
 * pulls one value from each and passes them to newInstance, which calls the constructor.
 */
package co.renmetor.notifications.messages;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTextFactoryImpl_Factory implements Factory<NotificationTextFactoryImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Resources.Theme> themeProvider;

  public NotificationTextFactoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public NotificationTextFactoryImpl get() {
    // Resources is fetched before Theme, matching the constructor order, and both are read again
    // on every call.
    return newInstance(resourcesProvider.get(), themeProvider.get());
  }

  public static NotificationTextFactoryImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    return new NotificationTextFactoryImpl_Factory(resourcesProvider, themeProvider);
  }

  public static NotificationTextFactoryImpl newInstance(Resources resources, Resources.Theme theme) {
    return new NotificationTextFactoryImpl(resources, theme);
  }
}
