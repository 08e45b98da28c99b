/*
 * Creates UserUiStatesDataStoreCreator objects from the Android Application. The Application stays
 * behind its provider until get() runs and then goes straight to the constructor.
 */
package com.garbeno.core.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserUiStatesDataStoreCreator_Factory implements Factory<UserUiStatesDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public UserUiStatesDataStoreCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserUiStatesDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static UserUiStatesDataStoreCreator_Factory create(
      Provider<Application> applicationProvider) {
    return new UserUiStatesDataStoreCreator_Factory(applicationProvider);
  }

  /**
   * Direct path for callers that already hold the Application; get() delegates here too.
   */
  public static UserUiStatesDataStoreCreator newInstance(Application application) {
    return new UserUiStatesDataStoreCreator(application);
  }
}
