/*
 * Builds ThemeDataStoreImpl objects from three Dagger sources: a log, a DataStoreCreator and an
 * outer CoroutineScope. The constructor and create only keep the sources, so building this factory
 * reads none of them. get resolves them and forwards them to newInstance, which callers holding
 * plain values can also use directly.
 */
package com.garbeno.theme.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeDataStoreImpl_Factory implements Factory<ThemeDataStoreImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<DataStoreCreator> dataStoreCreator;

  /**
   * The scope from this source is handed to the store as is, and this factory never cancels it.
   */
  private final Provider<CoroutineScope> externalScope;

  public ThemeDataStoreImpl_Factory(Provider<AppLog> appLog,
      Provider<DataStoreCreator> dataStoreCreator, Provider<CoroutineScope> externalScope) {
    this.appLog = appLog;
    this.dataStoreCreator = dataStoreCreator;
    this.externalScope = externalScope;
  }

  public static ThemeDataStoreImpl_Factory create(Provider<AppLog> appLog,
      Provider<DataStoreCreator> dataStoreCreator, Provider<CoroutineScope> externalScope) {
    return new ThemeDataStoreImpl_Factory(appLog, dataStoreCreator, externalScope);
  }

  public static ThemeDataStoreImpl newInstance(AppLog appLog, DataStoreCreator dataStoreCreator,
      CoroutineScope externalScope) {
    // The arguments are positional, so their order must match the ThemeDataStoreImpl constructor:
    // log, creator, then scope.
    return new ThemeDataStoreImpl(appLog, dataStoreCreator, externalScope);
  }

  @Override
  public ThemeDataStoreImpl get() {
    // Reads appLog, dataStoreCreator and externalScope in that order on every call, and returns a new
    // ThemeDataStoreImpl each time.
    return newInstance(appLog.get(), dataStoreCreator.get(), externalScope.get());
  }
}
