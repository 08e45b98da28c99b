/*
 * Builds NavigationDataStoreCreator objects for Dagger from an Application provider. The
 * constructor only stores the provider, and get() reads it, so the Application is resolved once
 * for each get() call.
 */
package com.garbeno.navigation.datastore;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationDataStoreCreator_Factory implements Factory<NavigationDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public NavigationDataStoreCreator_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigationDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static NavigationDataStoreCreator_Factory create(
      Provider<Application> applicationProvider) {
    return new NavigationDataStoreCreator_Factory(applicationProvider);
  }

  /**
   * Skips the provider, so callers that already hold an Application can build the creator
   * directly.
   */
  public static NavigationDataStoreCreator newInstance(Application application) {
    return new NavigationDataStoreCreator(application);
  }
}
