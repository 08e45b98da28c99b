/*
 * Makes ContactDaoImpl instances from a log, a java.time.Clock, a RoomContactDao and a
 * TransactionRunner. get() resolves the four providers and delegates to newInstance, so each call
 * yields a new DAO.
 */
package com.garbeno.core.data.store.dao;

import com.garbeno.core.data.TransactionRunner;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactDaoImpl_Factory implements Factory<ContactDaoImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * The DAO receives whatever Clock this provider yields. Passing a fixed Clock to newInstance
   * gives the DAO a fixed current time.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<RoomContactDao> roomContactDaoProvider;

  private final Provider<TransactionRunner> transactionRunnerProvider;

  /**
   * Keeps the providers unchecked; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public ContactDaoImpl_Factory(Provider<AppLog> appLogProvider2, Provider<Clock> clockProvider2,
      Provider<RoomContactDao> roomContactDaoProvider2,
      Provider<TransactionRunner> transactionRunnerProvider2) {
    this.appLogProvider = appLogProvider2;
    this.clockProvider = clockProvider2;
    this.roomContactDaoProvider = roomContactDaoProvider2;
    this.transactionRunnerProvider = transactionRunnerProvider2;
  }

  @Override
  public ContactDaoImpl get() {
    // Providers are called left to right: log, clock, Room DAO, then transaction runner. None of
    // the results is kept by the factory.
    return newInstance(appLogProvider.get(), clockProvider.get(), roomContactDaoProvider.get(), transactionRunnerProvider.get());
  }

  public static ContactDaoImpl_Factory create(Provider<AppLog> appLogProvider2,
      Provider<Clock> clockProvider2, Provider<RoomContactDao> roomContactDaoProvider2,
      Provider<TransactionRunner> transactionRunnerProvider2) {
    return new ContactDaoImpl_Factory(appLogProvider2, clockProvider2, roomContactDaoProvider2, transactionRunnerProvider2);
  }

  public static ContactDaoImpl newInstance(AppLog appLog, Clock clock,
      RoomContactDao roomContactDao, TransactionRunner transactionRunner) {
    return new ContactDaoImpl(appLog, clock, roomContactDao, transactionRunner);
  }
}
