package com.garbeno.theme;

import Li.M_2;

import android.content.res.Resources;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.datastore.ThemeDataStore;
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ThemeProviderImpl from five dependency sources. None of them is read until get() is
 * called.
 */
public final class ThemeProviderImpl_Factory implements e_2<ThemeProviderImpl> {
  private final i_2<Resources> resources;

  private final i_2<AppLog> appLog;

  private final i_2<M_2> dispatcher;

  private final i_2<ThemeDataStore> themeDataStore;

  private final i_2<GetUserCompanyUseCase> getUserCompanyUseCase;

  public ThemeProviderImpl_Factory(i_2<Resources> resources, i_2<AppLog> appLog,
      i_2<M_2> dispatcher, i_2<ThemeDataStore> themeDataStore,
      i_2<GetUserCompanyUseCase> getUserCompanyUseCase) {
    this.resources = resources;
    this.appLog = appLog;
    this.dispatcher = dispatcher;
    this.themeDataStore = themeDataStore;
    this.getUserCompanyUseCase = getUserCompanyUseCase;
  }

  public static ThemeProviderImpl_Factory create(i_2<Resources> resources,
      i_2<AppLog> appLog, i_2<M_2> dispatcher,
      i_2<ThemeDataStore> themeDataStore, i_2<GetUserCompanyUseCase> getUserCompanyUseCase) {
    return new ThemeProviderImpl_Factory(resources, appLog, dispatcher, themeDataStore, getUserCompanyUseCase);
  }

  /**
   * Arguments must stay in the ThemeProviderImpl constructor's order: resources, appLog,
   * dispatcher, themeDataStore, then getUserCompanyUseCase.
   */
  public static ThemeProviderImpl newInstance(Resources resources, AppLog appLog,
      M_2 dispatcher, ThemeDataStore themeDataStore, GetUserCompanyUseCase getUserCompanyUseCase) {
    return new ThemeProviderImpl(resources, appLog, dispatcher, themeDataStore, getUserCompanyUseCase);
  }

  @Override
  public ThemeProviderImpl get() {
    // Every call reads all five sources in argument order and builds a new ThemeProviderImpl.
    // Nothing is cached here.
    return newInstance(resources.get(), appLog.get(), dispatcher.get(), themeDataStore.get(), getUserCompanyUseCase.get());
  }
}
