/*
 * Supplies NavigationDataStoreImpl instances for Dagger from three providers: a logger, a
 * NavigationDataStoreCreator and a CoroutineScope. The static create() and the constructor only
 * store the providers. get() reads all three and passes the values to newInstance(), the only
 * place in this file that calls the data store constructor, so both paths use the same argument
 * order.
 */
package com.garbeno.navigation.datastore;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationDataStoreImpl_Factory implements Factory<NavigationDataStoreImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<NavigationDataStoreCreator> creatorProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public NavigationDataStoreImpl_Factory(Provider<AppLog> logProvider,
      Provider<NavigationDataStoreCreator> creatorProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.logProvider = logProvider;
    this.creatorProvider = creatorProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public NavigationDataStoreImpl get() {
    // Java evaluates arguments left to right, so the log provider is asked first, then the
    // creator, then CoroutineScope. A provider that throws stops the later ones from being asked.
    return newInstance(logProvider.get(), creatorProvider.get(), externalScopeProvider.get());
  }

  public static NavigationDataStoreImpl_Factory create(Provider<AppLog> logProvider,
      Provider<NavigationDataStoreCreator> creatorProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new NavigationDataStoreImpl_Factory(logProvider, creatorProvider, externalScopeProvider);
  }

  /**
   * The CoroutineScope parameter, named dependency here, receives the value that get() reads from
   * externalScopeProvider.
   */
  public static NavigationDataStoreImpl newInstance(AppLog log,
      NavigationDataStoreCreator creator, CoroutineScope dependency) {
    return new NavigationDataStoreImpl(log, creator, dependency);
  }
}
