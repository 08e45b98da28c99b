package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import injection.Button2;
import injection.ValueProvider;

/**
 * Resolves log, API and DAO eagerly on each get(), in that order, and returns a new use case every
 * time.
 */
public final class RefreshFavoritesContactsUseCaseImpl_Factory implements Button2<RefreshFavoritesContactsUseCaseImpl> {
  private final ValueProvider<AppLog> appLogProvider;

  private final ValueProvider<ContactApi> contactApiProvider;

  private final ValueProvider<ContactDao> contactDaoProvider;

  public RefreshFavoritesContactsUseCaseImpl_Factory(ValueProvider<AppLog> appLogProvider,
      ValueProvider<ContactApi> contactApiProvider, ValueProvider<ContactDao> contactDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.contactApiProvider = contactApiProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public RefreshFavoritesContactsUseCaseImpl get() {
    return newInstance(appLogProvider.get(), contactApiProvider.get(), contactDaoProvider.get());
  }

  public static RefreshFavoritesContactsUseCaseImpl_Factory create(
      ValueProvider<AppLog> appLogProvider, ValueProvider<ContactApi> contactApiProvider,
      ValueProvider<ContactDao> contactDaoProvider) {
    return new RefreshFavoritesContactsUseCaseImpl_Factory(appLogProvider, contactApiProvider, contactDaoProvider);
  }

  /**
   * Argument order must match the RefreshFavoritesContactsUseCaseImpl constructor: log, API, DAO.
   */
  public static RefreshFavoritesContactsUseCaseImpl newInstance(AppLog appLog,
      ContactApi contactApi, ContactDao contactDao) {
    return new RefreshFavoritesContactsUseCaseImpl(appLog, contactApi, contactDao);
  }
}
