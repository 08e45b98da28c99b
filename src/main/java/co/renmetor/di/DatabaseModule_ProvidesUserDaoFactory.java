package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.UserDao;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies UserDao through DatabaseModule.INSTANCE, so no module object is passed in or stored
 * here.
 */
public final class DatabaseModule_ProvidesUserDaoFactory implements e_2<UserDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesUserDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public UserDao get() {
    // Asks the DaoClient provider on every call. Nothing is cached in this class.
    return provideUserDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(daoClientProvider);
  }

  public static UserDao provideUserDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.provideUserDao(daoClient));
  }
}
