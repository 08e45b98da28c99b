/*
 * Builds ThemeDataStoreCreator objects from an Application source. get reads the source once per
 * call and returns a new creator each time, while newInstance takes an Application directly.
 */
package com.garbeno.theme.datastore.creator;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeDataStoreCreator_Factory implements Factory<ThemeDataStoreCreator> {
  private final Provider<Application> application;

  public ThemeDataStoreCreator_Factory(Provider<Application> application) {
    this.application = application;
  }

  public static ThemeDataStoreCreator_Factory create(Provider<Application> application) {
    return new ThemeDataStoreCreator_Factory(application);
  }

  /**
   * Takes the Application itself, so it needs no Provider around it.
   */
  public static ThemeDataStoreCreator newInstance(Application application) {
    return new ThemeDataStoreCreator(application);
  }

  @Override
  public ThemeDataStoreCreator get() {
    return newInstance(application.get());
  }
}
