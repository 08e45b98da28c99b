/*
 * Supplies an EventFeedItemDao that DatabaseModule derives from a DaoClient.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.EventFeedItemDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesEventFeedItemDaoFactory implements Factory<EventFeedItemDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesEventFeedItemDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public EventFeedItemDao get() {
    // Reads the DaoClient provider anew on every call and keeps no result.
    return provideEventFeedItemDao(daoClientProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the factories that take no inputs and reuse one
   * instance.
   */
  public static DatabaseModule_ProvidesEventFeedItemDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesEventFeedItemDaoFactory(daoClientProvider);
  }

  public static EventFeedItemDao provideEventFeedItemDao(DaoClient daoClient) {
    // Throws NullPointerException when the module returns null, so get() never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesEventFeedItemDao(daoClient));
  }
}
