/*
 * Supplies UserDao objects to the dependency graph. Each get() takes a DaoClient from its provider
 * and passes it to DatabaseModule.INSTANCE.provideUserDao, with no caching in this factory.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesUserDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(daoClientProvider);
  }

  public static UserDao provideUserDao(DaoClient daoClient) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // NullPointerException, so callers of get() never receive a null UserDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(daoClient));
  }
}
