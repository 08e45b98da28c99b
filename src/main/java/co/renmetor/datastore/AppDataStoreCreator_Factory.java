/*
 * Dagger factory that builds an AppDataStoreCreator from the provided Application. get asks the
 * provider anew on each call and hands the result to newInstance, which constructs a fresh
 * creator, so repeated calls never return the same object.
 */
package co.renmetor.datastore;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDataStoreCreator_Factory implements Factory<AppDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public AppDataStoreCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static AppDataStoreCreator_Factory create(
      Provider<Application> applicationProvider) {
    return new AppDataStoreCreator_Factory(applicationProvider);
  }

  public static AppDataStoreCreator newInstance(Application application) {
    return new AppDataStoreCreator(application);
  }
}
