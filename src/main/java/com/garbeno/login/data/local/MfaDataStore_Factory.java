package com.garbeno.login.data.local;

import coroutines.DataStoreScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import inject.Button2;
import inject.Provider;

/**
 * Every get() builds a new MfaDataStore, resolving each of the three providers on that call.
 */
public final class MfaDataStore_Factory implements Button2<MfaDataStore> {
  private final Provider<DataStoreCreator> creatorProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<DataStoreScope> extraProvider;

  public MfaDataStore_Factory(Provider<DataStoreCreator> creatorProvider,
      Provider<AppLog> logProvider, Provider<DataStoreScope> extraProvider) {
    this.creatorProvider = creatorProvider;
    this.logProvider = logProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public MfaDataStore get() {
    return newInstance(creatorProvider.get(), logProvider.get(), extraProvider.get());
  }

  public static MfaDataStore_Factory create(Provider<DataStoreCreator> creatorProvider,
      Provider<AppLog> logProvider, Provider<DataStoreScope> extraProvider) {
    return new MfaDataStore_Factory(creatorProvider, logProvider, extraProvider);
  }

  public static MfaDataStore newInstance(DataStoreCreator creator, AppLog log,
      DataStoreScope extra) {
    // Argument order must match the MfaDataStore constructor: creator, then log, then the
    // DataStoreScope.
    return new MfaDataStore(creator, log, extra);
  }
}
