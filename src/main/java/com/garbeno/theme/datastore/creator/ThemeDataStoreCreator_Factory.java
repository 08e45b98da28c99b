package com.garbeno.theme.datastore.creator;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ThemeDataStoreCreator from an Application source.
 */
public final class ThemeDataStoreCreator_Factory implements e_2<ThemeDataStoreCreator> {
  private final i_2<Application> application;

  public ThemeDataStoreCreator_Factory(i_2<Application> application) {
    this.application = application;
  }

  public static ThemeDataStoreCreator_Factory create(i_2<Application> application) {
    return new ThemeDataStoreCreator_Factory(application);
  }

  public static ThemeDataStoreCreator newInstance(Application application) {
    return new ThemeDataStoreCreator(application);
  }

  @Override
  public ThemeDataStoreCreator get() {
    // Each call reads the Application source again and constructs a new creator.
    return newInstance(application.get());
  }
}
