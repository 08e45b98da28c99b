/*
 * Builds RemoteUpdatesRepositoryImpl objects from a RemoteUpdateDao, a TransactionRunner and a
 * TimeProvider. Creating the factory only stores the three providers. get resolves them in that
 * order on each call and passes the values to newInstance, which constructs the repository.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.store.dao.RemoteUpdateDao;
import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteUpdatesRepositoryImpl_Factory implements Factory<RemoteUpdatesRepositoryImpl> {
  private final Provider<RemoteUpdateDao> daoProvider;

  private final Provider<TransactionRunner> runnerProvider;

  /**
   * As in the feed item factory, this field is named timeProvider but holds a Provider of
   * TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  public RemoteUpdatesRepositoryImpl_Factory(Provider<RemoteUpdateDao> daoProvider,
      Provider<TransactionRunner> runnerProvider, Provider<TimeProvider> timeProvider) {
    this.daoProvider = daoProvider;
    this.runnerProvider = runnerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RemoteUpdatesRepositoryImpl get() {
    // The DAO, runner and time source are resolved in this order. A provider that throws prevents
    // the rest from being queried.
    return newInstance(daoProvider.get(), runnerProvider.get(), timeProvider.get());
  }

  public static RemoteUpdatesRepositoryImpl_Factory create(
      Provider<RemoteUpdateDao> daoProvider, Provider<TransactionRunner> runnerProvider,
      Provider<TimeProvider> timeProvider) {
    return new RemoteUpdatesRepositoryImpl_Factory(daoProvider, runnerProvider, timeProvider);
  }

  public static RemoteUpdatesRepositoryImpl newInstance(RemoteUpdateDao dao,
      TransactionRunner runner, TimeProvider timeProvider) {
    return new RemoteUpdatesRepositoryImpl(dao, runner, timeProvider);
  }
}
