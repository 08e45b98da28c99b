package co.renmetor.datastore;

import Li.M_2;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new AppDataStoreImpl.
 */
public final class AppDataStoreImpl_Factory implements e_2<AppDataStoreImpl> {
  private final i_2<M_2> storeModuleProvider;

  private final i_2<DataStoreCreator> creatorProvider;

  private final i_2<AppLog> logProvider;

  public AppDataStoreImpl_Factory(i_2<M_2> storeModuleProvider,
      i_2<DataStoreCreator> creatorProvider, i_2<AppLog> logProvider) {
    this.storeModuleProvider = storeModuleProvider;
    this.creatorProvider = creatorProvider;
    this.logProvider = logProvider;
  }

  @Override
  public AppDataStoreImpl get() {
    // The three providers are resolved left to right on each call, so a failing creator provider
    // stops the log provider from being asked.
    return newInstance(storeModuleProvider.get(), creatorProvider.get(), logProvider.get());
  }

  public static AppDataStoreImpl_Factory create(
      i_2<M_2> storeModuleProvider,
      i_2<DataStoreCreator> creatorProvider, i_2<AppLog> logProvider) {
    return new AppDataStoreImpl_Factory(storeModuleProvider, creatorProvider, logProvider);
  }

  public static AppDataStoreImpl newInstance(M_2 storeModule, DataStoreCreator creator,
      AppLog log) {
    return new AppDataStoreImpl(storeModule, creator, log);
  }
}
