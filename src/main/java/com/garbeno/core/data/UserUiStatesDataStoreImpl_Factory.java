/*
 * Builds UserUiStatesDataStoreImpl objects from a logger, a DataStoreCreator and a CoroutineScope.
 * The three providers are stored unresolved, and get() resolves them once each, in that order.
 * newInstance passes them positionally to the constructor, so every get() returns a new data store
 * object.
 */
package com.garbeno.core.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserUiStatesDataStoreImpl_Factory implements Factory<UserUiStatesDataStoreImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Typed as the DataStoreCreator interface from the datastore module. The binding chosen by the
   * graph, not this factory, decides which creator is used.
   */
  private final Provider<DataStoreCreator> dataStoreCreatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UserUiStatesDataStoreImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DataStoreCreator> dataStoreCreatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appLogProvider = appLogProvider;
    this.dataStoreCreatorProvider = dataStoreCreatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserUiStatesDataStoreImpl get() {
    return newInstance(appLogProvider.get(), dataStoreCreatorProvider.get(), coroutineScopeProvider.get());
  }

  public static UserUiStatesDataStoreImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DataStoreCreator> dataStoreCreatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserUiStatesDataStoreImpl_Factory(appLogProvider, dataStoreCreatorProvider, coroutineScopeProvider);
  }

  /**
   * Used by get() and open to callers with resolved values. The argument order must match
   * UserUiStatesDataStoreImpl's constructor.
   */
  public static UserUiStatesDataStoreImpl newInstance(AppLog appLog,
      DataStoreCreator dataStoreCreator, CoroutineScope coroutineScope) {
    return new UserUiStatesDataStoreImpl(appLog, dataStoreCreator, coroutineScope);
  }
}
