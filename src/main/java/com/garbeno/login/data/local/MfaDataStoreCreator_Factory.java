/*
 * Creates an MfaDataStoreCreator from the Application supplied by its provider; get() resolves the
 * Application on each call and hands it to newInstance.
 */
package com.garbeno.login.data.local;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaDataStoreCreator_Factory implements Factory<MfaDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public MfaDataStoreCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MfaDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static MfaDataStoreCreator_Factory create(Provider<Application> applicationProvider) {
    return new MfaDataStoreCreator_Factory(applicationProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the module-backed factories, so a
   * null Application would reach the constructor as is.
   */
  public static MfaDataStoreCreator newInstance(Application application) {
    return new MfaDataStoreCreator(application);
  }
}
