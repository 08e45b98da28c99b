/*
 * Builds an MfaDataStore from three providers: a DataStoreCreator, an AppLog and a CoroutineScope.
 * get() resolves all three and passes them to newInstance, which calls the constructor. No
 * instance is kept, so each get() yields a new MfaDataStore.
 */
package com.garbeno.login.data.local;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaDataStore_Factory implements Factory<MfaDataStore> {
  private final Provider<DataStoreCreator> creatorProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public MfaDataStore_Factory(Provider<DataStoreCreator> creatorProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.creatorProvider = creatorProvider;
    this.logProvider = logProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public MfaDataStore get() {
    // Arguments are evaluated left to right, so the creator is obtained before the log and the
    // scope, and a failure in one stops the later ones from being resolved.
    return newInstance(creatorProvider.get(), logProvider.get(), externalScopeProvider.get());
  }

  public static MfaDataStore_Factory create(Provider<DataStoreCreator> creatorProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new MfaDataStore_Factory(creatorProvider, logProvider, externalScopeProvider);
  }

  public static MfaDataStore newInstance(DataStoreCreator creator, AppLog log,
      CoroutineScope extra) {
    // Argument order must match the MfaDataStore constructor: creator, then log, then the
    // CoroutineScope.
    return new MfaDataStore(creator, log, extra);
  }
}
