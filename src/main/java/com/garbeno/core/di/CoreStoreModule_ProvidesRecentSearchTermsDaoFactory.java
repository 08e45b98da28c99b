package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao;

import inject.BadgeDefaults;
import inject.Button2;
import inject.Provider;

/**
 * Supplies RoomRecentSearchTermsDao. Each get() fetches the database and calls the module again.
 */
public final class CoreStoreModule_ProvidesRecentSearchTermsDaoFactory implements Button2<RoomRecentSearchTermsDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesRecentSearchTermsDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomRecentSearchTermsDao get() {
    return provideRecentSearchTermsDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesRecentSearchTermsDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesRecentSearchTermsDaoFactory(module, databaseProvider);
  }

  /**
   * The module method called is provideRoomRecentSearchTermsDao, not provideRecentSearchTermsDao,
   * so renaming either side means checking the other.
   */
  public static RoomRecentSearchTermsDao provideRecentSearchTermsDao(CoreStoreModule instance,
      DialpadDatabase database) {
    return BadgeDefaults.checkNotNull(instance.provideRoomRecentSearchTermsDao(database));
  }
}
