/*
 * Supplies a HelpdeskDao from DatabaseModule, using a DaoClient that is read from a provider each
 * time get() is called.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.HelpdeskDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesHelpdeskDaoFactory implements Factory<HelpdeskDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesHelpdeskDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public HelpdeskDao get() {
    // Nothing is cached, so a second call repeats both the provider lookup and the module call.
    return provideHelpdeskDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesHelpdeskDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesHelpdeskDaoFactory(daoClientProvider);
  }

  public static HelpdeskDao provideHelpdeskDao(DaoClient daoClient) {
    // A null from the module raises NullPointerException instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesHelpdeskDao(daoClient));
  }
}
