/*
 * Creates ShadowMappingRepositoryImpl objects from a DAO, an API, a table migrator and a log, each
 * taken from its provider when get() runs. Every get() call builds a new repository, and
 * newInstance lets callers supply the four parts directly.
 */
package com.garbeno.core.data.shadowmapping;

import com.garbeno.core.data.network.api.ShadowMappingApi;
import com.garbeno.core.data.store.dao.ShadowMappingDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShadowMappingRepositoryImpl_Factory implements Factory<ShadowMappingRepositoryImpl> {
  private final Provider<ShadowMappingDao> shadowMappingDaoProvider;

  private final Provider<ShadowMappingApi> shadowMappingApiProvider;

  /**
   * The migrator is only handed on to the repository; this factory calls nothing on it.
   */
  private final Provider<ShadowMappingTableMigrator> tableMigratorProvider;

  private final Provider<AppLog> appLogProvider;

  public ShadowMappingRepositoryImpl_Factory(Provider<ShadowMappingDao> shadowMappingDaoProvider2,
      Provider<ShadowMappingApi> shadowMappingApiProvider2,
      Provider<ShadowMappingTableMigrator> tableMigratorProvider2,
      Provider<AppLog> appLogProvider2) {
    this.shadowMappingDaoProvider = shadowMappingDaoProvider2;
    this.shadowMappingApiProvider = shadowMappingApiProvider2;
    this.tableMigratorProvider = tableMigratorProvider2;
    this.appLogProvider = appLogProvider2;
  }

  @Override
  public ShadowMappingRepositoryImpl get() {
    // Providers are resolved in argument order, DAO first and log last. An exception from one
    // stops the rest, and no repository is made.
    return newInstance(shadowMappingDaoProvider.get(), shadowMappingApiProvider.get(), tableMigratorProvider.get(), appLogProvider.get());
  }

  public static ShadowMappingRepositoryImpl_Factory create(
      Provider<ShadowMappingDao> shadowMappingDaoProvider2,
      Provider<ShadowMappingApi> shadowMappingApiProvider2,
      Provider<ShadowMappingTableMigrator> tableMigratorProvider2,
      Provider<AppLog> appLogProvider2) {
    return new ShadowMappingRepositoryImpl_Factory(shadowMappingDaoProvider2, shadowMappingApiProvider2, tableMigratorProvider2, appLogProvider2);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies.
   */
  public static ShadowMappingRepositoryImpl newInstance(ShadowMappingDao shadowMappingDao,
      ShadowMappingApi shadowMappingApi, ShadowMappingTableMigrator tableMigrator, AppLog appLog) {
    return new ShadowMappingRepositoryImpl(shadowMappingDao, shadowMappingApi, tableMigrator, appLog);
  }
}
