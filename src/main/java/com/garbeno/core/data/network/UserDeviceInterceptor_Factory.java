/*
 * Creates UserDeviceInterceptor objects from a Moshi instance, an AppLog, the contact and user
 * DAOs and a CoroutineScope. Nothing is resolved at construction. get() reads each of the five
 * providers once, in field order, and newInstance passes the values positionally to the
 * constructor, so each get() yields a new interceptor.
 */
package com.garbeno.core.data.network;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDeviceInterceptor_Factory implements Factory<UserDeviceInterceptor> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * The two DAOs are not adjacent in the parameter list, since the scope sits between ContactDao
   * and UserDao. The constructor expects that exact order.
   */
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Adding a dependency means changing the fields, this constructor, create, get() and newInstance
   * together, keeping one order throughout.
   */
  public UserDeviceInterceptor_Factory(Provider<Moshi> moshiProvider,
      Provider<AppLog> appLogProvider, Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserDao> userDaoProvider) {
    this.moshiProvider = moshiProvider;
    this.appLogProvider = appLogProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserDeviceInterceptor get() {
    return newInstance(moshiProvider.get(), appLogProvider.get(), contactDaoProvider.get(), coroutineScopeProvider.get(), userDaoProvider.get());
  }

  public static UserDeviceInterceptor_Factory create(Provider<Moshi> moshiProvider,
      Provider<AppLog> appLogProvider, Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserDao> userDaoProvider) {
    return new UserDeviceInterceptor_Factory(moshiProvider, appLogProvider, contactDaoProvider, coroutineScopeProvider, userDaoProvider);
  }

  /**
   * Entry point for callers holding resolved values; get() uses it as well.
   */
  public static UserDeviceInterceptor newInstance(Moshi moshi, AppLog appLog,
      ContactDao contactDao, CoroutineScope coroutineScope, UserDao userDao) {
    return new UserDeviceInterceptor(moshi, appLog, contactDao, coroutineScope, userDao);
  }
}
