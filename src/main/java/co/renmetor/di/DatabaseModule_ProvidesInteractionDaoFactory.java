/*
 * Supplies an InteractionDao that DatabaseModule builds from a DaoClient obtained through a
 * provider.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.InteractionDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesInteractionDaoFactory implements Factory<InteractionDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesInteractionDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public InteractionDao get() {
    // Resolves the DaoClient every time. Repeated calls share a DAO only if the provider and the
    // module return the same objects.
    return provideInteractionDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesInteractionDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesInteractionDaoFactory(daoClientProvider);
  }

  public static InteractionDao provideInteractionDao(DaoClient daoClient) {
    // Throws NullPointerException on a null module result. This method is usable directly by code
    // that already holds a DaoClient.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesInteractionDao(daoClient));
  }
}
