package co.renmetor.datastore;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Each get() resolves the Application again and builds a new AppDataStoreCreator; nothing is
 * cached.
 */
public final class AppDataStoreCreator_Factory implements e_2<AppDataStoreCreator> {
  private final i_2<Application> applicationProvider;

  public AppDataStoreCreator_Factory(i_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }

  public static AppDataStoreCreator_Factory create(
      i_2<Application> applicationProvider) {
    return new AppDataStoreCreator_Factory(applicationProvider);
  }

  /**
   * This builds directly from a given Application, without the provider.
   */
  public static AppDataStoreCreator newInstance(Application application) {
    return new AppDataStoreCreator(application);
  }
}
