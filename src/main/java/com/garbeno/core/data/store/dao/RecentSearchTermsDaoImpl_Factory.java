/*
 * Builds RecentSearchTermsDaoImpl from a RoomRecentSearchTermsDao and a TransactionRunner, pulling
 * both from providers on each get() and constructing a new DAO every time.
 */
package com.garbeno.core.data.store.dao;

import com.garbeno.core.data.TransactionRunner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchTermsDaoImpl_Factory implements Factory<RecentSearchTermsDaoImpl> {
  private final Provider<RoomRecentSearchTermsDao> roomRecentSearchTermsDaoProvider;

  private final Provider<TransactionRunner> transactionRunnerProvider;

  public RecentSearchTermsDaoImpl_Factory(
      Provider<RoomRecentSearchTermsDao> roomRecentSearchTermsDaoProvider2,
      Provider<TransactionRunner> transactionRunnerProvider2) {
    this.roomRecentSearchTermsDaoProvider = roomRecentSearchTermsDaoProvider2;
    this.transactionRunnerProvider = transactionRunnerProvider2;
  }

  @Override
  public RecentSearchTermsDaoImpl get() {
    // The Room DAO provider is called before the transaction runner, so if it throws, the runner
    // is never requested.
    return newInstance(roomRecentSearchTermsDaoProvider.get(), transactionRunnerProvider.get());
  }

  public static RecentSearchTermsDaoImpl_Factory create(
      Provider<RoomRecentSearchTermsDao> roomRecentSearchTermsDaoProvider2,
      Provider<TransactionRunner> transactionRunnerProvider2) {
    return new RecentSearchTermsDaoImpl_Factory(roomRecentSearchTermsDaoProvider2, transactionRunnerProvider2);
  }

  /**
   * Takes the two dependencies already resolved, so a caller can build the DAO without any
   * providers.
   */
  public static RecentSearchTermsDaoImpl newInstance(
      RoomRecentSearchTermsDao roomRecentSearchTermsDao, TransactionRunner transactionRunner) {
    return new RecentSearchTermsDaoImpl(roomRecentSearchTermsDao, transactionRunner);
  }
}
