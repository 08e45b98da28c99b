/*
 * Dagger factory for AppDataStoreImpl that takes its three dependencies, a CoroutineScope, a
 * DataStoreCreator and an AppLog, from providers held in fields. get reads all three providers on
 * each call in the constructor's argument order. It passes them to newInstance, which always
 * constructs a new AppDataStoreImpl.
 */
package co.renmetor.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDataStoreImpl_Factory implements Factory<AppDataStoreImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<DataStoreCreator> creatorProvider;

  private final Provider<AppLog> logProvider;

  public AppDataStoreImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<AppLog> logProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.creatorProvider = creatorProvider;
    this.logProvider = logProvider;
  }

  @Override
  public AppDataStoreImpl get() {
    // The providers are read left to right, so if one throws, the ones after it are never asked.
    return newInstance(externalScopeProvider.get(), creatorProvider.get(), logProvider.get());
  }

  public static AppDataStoreImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<AppLog> logProvider) {
    return new AppDataStoreImpl_Factory(externalScopeProvider, creatorProvider, logProvider);
  }

  public static AppDataStoreImpl newInstance(CoroutineScope externalScope, DataStoreCreator creator,
      AppLog log) {
    return new AppDataStoreImpl(externalScope, creator, log);
  }
}
