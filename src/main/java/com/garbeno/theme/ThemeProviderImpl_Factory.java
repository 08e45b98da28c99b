/*
 * Builds ThemeProviderImpl objects from five Dagger sources: resources, a log, a coroutine scope,
 * a theme data store and a use case. The constructor and create only store the sources, and
 * nothing is read until get. get asks each source once, in parameter order, and hands the values
 * to newInstance. newInstance can also be called directly with ready values, skipping the sources.
 * Every get call yields a new ThemeProviderImpl.
 */
package com.garbeno.theme;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.datastore.ThemeDataStore;
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeProviderImpl_Factory implements Factory<ThemeProviderImpl> {
  private final Provider<Resources> resources;

  private final Provider<AppLog> appLog;

  /**
   * This source yields a CoroutineScope, not a dispatcher object, and its value fills the third
   * constructor argument.
   */
  private final Provider<CoroutineScope> dispatcher;

  private final Provider<ThemeDataStore> themeDataStore;

  private final Provider<GetUserCompanyUseCase> getUserCompanyUseCase;

  public ThemeProviderImpl_Factory(Provider<Resources> resources, Provider<AppLog> appLog,
      Provider<CoroutineScope> dispatcher, Provider<ThemeDataStore> themeDataStore,
      Provider<GetUserCompanyUseCase> getUserCompanyUseCase) {
    this.resources = resources;
    this.appLog = appLog;
    this.dispatcher = dispatcher;
    this.themeDataStore = themeDataStore;
    this.getUserCompanyUseCase = getUserCompanyUseCase;
  }

  public static ThemeProviderImpl_Factory create(Provider<Resources> resources,
      Provider<AppLog> appLog, Provider<CoroutineScope> dispatcher,
      Provider<ThemeDataStore> themeDataStore, Provider<GetUserCompanyUseCase> getUserCompanyUseCase) {
    return new ThemeProviderImpl_Factory(resources, appLog, dispatcher, themeDataStore, getUserCompanyUseCase);
  }

  public static ThemeProviderImpl newInstance(Resources resources, AppLog appLog,
      CoroutineScope dispatcher, ThemeDataStore themeDataStore, GetUserCompanyUseCase getUserCompanyUseCase) {
    return new ThemeProviderImpl(resources, appLog, dispatcher, themeDataStore, getUserCompanyUseCase);
  }

  @Override
  public ThemeProviderImpl get() {
    return newInstance(resources.get(), appLog.get(), dispatcher.get(), themeDataStore.get(), getUserCompanyUseCase.get());
  }
}
