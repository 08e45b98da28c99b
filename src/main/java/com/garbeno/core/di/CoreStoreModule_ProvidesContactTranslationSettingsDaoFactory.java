/*
 * Supplies a ContactTranslationSettingsDao on request: get() first pulls a DialpadDatabase from
 * databaseProvider, then hands it with the stored CoreStoreModule to the module's
 * provideContactTranslationSettingsDao and rejects a null result.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory implements Factory<ContactTranslationSettingsDao> {
  private final CoreStoreModule module;

  /**
   * The database is fetched on each get() call, so building this factory does not request it.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactTranslationSettingsDao get() {
    return provideContactTranslationSettingsDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory create(
      CoreStoreModule module, Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory(module, databaseProvider);
  }

  public static ContactTranslationSettingsDao provideContactTranslationSettingsDao(
      CoreStoreModule instance, DialpadDatabase database) {
    // A null from the module makes checkNotNull throw a NullPointerException instead of passing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideContactTranslationSettingsDao(database));
  }
}
