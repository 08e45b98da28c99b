/*
 * Builds RemoveInvalidShadowMappingsImpl objects from a ShadowMappingDao provider and a log
 * provider. get resolves both on each call and passes them to newInstance, which constructs the
 * object.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.store.dao.ShadowMappingDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveInvalidShadowMappingsImpl_Factory implements Factory<RemoveInvalidShadowMappingsImpl> {
  private final Provider<ShadowMappingDao> daoProvider;

  private final Provider<AppLog> logProvider;

  public RemoveInvalidShadowMappingsImpl_Factory(Provider<ShadowMappingDao> daoProvider,
      Provider<AppLog> logProvider) {
    this.daoProvider = daoProvider;
    this.logProvider = logProvider;
  }

  @Override
  public RemoveInvalidShadowMappingsImpl get() {
    // The DAO is resolved first and the log second, matching the constructor order of
    // RemoveInvalidShadowMappingsImpl.
    return newInstance(daoProvider.get(), logProvider.get());
  }

  public static RemoveInvalidShadowMappingsImpl_Factory create(
      Provider<ShadowMappingDao> daoProvider, Provider<AppLog> logProvider) {
    return new RemoveInvalidShadowMappingsImpl_Factory(daoProvider, logProvider);
  }

  /**
   * The AppLog parameter is named logger here. The two parameter types differ, so swapping them
   * fails to compile.
   */
  public static RemoveInvalidShadowMappingsImpl newInstance(ShadowMappingDao dao, AppLog logger) {
    return new RemoveInvalidShadowMappingsImpl(dao, logger);
  }
}
