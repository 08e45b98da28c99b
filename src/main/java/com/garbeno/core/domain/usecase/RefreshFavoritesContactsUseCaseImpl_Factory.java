/*
 * Builds RefreshFavoritesContactsUseCaseImpl from an AppLog, a ContactApi and a ContactDao. The
 * three providers are captured at construction. Get resolves them in that order and passes them to
 * newInstance, which constructs a new use case on every call.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshFavoritesContactsUseCaseImpl_Factory implements Factory<RefreshFavoritesContactsUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactApi> contactApiProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Nothing is resolved here, so creating the factory does not create the API or DAO.
   */
  public RefreshFavoritesContactsUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ContactApi> contactApiProvider, Provider<ContactDao> contactDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.contactApiProvider = contactApiProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public RefreshFavoritesContactsUseCaseImpl get() {
    // Resolved in the order log, API, DAO, which is also the constructor's parameter order; an
    // exception from any provider stops construction.
    return newInstance(appLogProvider.get(), contactApiProvider.get(), contactDaoProvider.get());
  }

  public static RefreshFavoritesContactsUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<ContactApi> contactApiProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new RefreshFavoritesContactsUseCaseImpl_Factory(appLogProvider, contactApiProvider, contactDaoProvider);
  }

  /**
   * Takes already resolved values in the same order as get supplies them.
   */
  public static RefreshFavoritesContactsUseCaseImpl newInstance(AppLog appLog,
      ContactApi contactApi, ContactDao contactDao) {
    return new RefreshFavoritesContactsUseCaseImpl(appLog, contactApi, contactDao);
  }
}
