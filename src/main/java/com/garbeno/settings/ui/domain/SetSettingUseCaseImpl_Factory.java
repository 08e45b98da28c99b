package com.garbeno.settings.ui.domain;

import android.content.Context;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

import rf.e_2;
import rf.i_2;

/**
 * Fresh SetSettingUseCaseImpl per get(), with the log, context and toast manager resolved each
 * time.
 */
public final class SetSettingUseCaseImpl_Factory implements e_2<SetSettingUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  /**
   * Passed to the use case as appContext; this class does not check which kind of Context it
   * receives.
   */
  private final i_2<Context> appContextProvider;

  private final i_2<ToastManager> toastManagerProvider;

  public SetSettingUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<Context> appContextProvider, i_2<ToastManager> toastManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.appContextProvider = appContextProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public SetSettingUseCaseImpl get() {
    return newInstance(appLogProvider.get(), appContextProvider.get(), toastManagerProvider.get());
  }

  public static SetSettingUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<Context> appContextProvider, i_2<ToastManager> toastManagerProvider) {
    return new SetSettingUseCaseImpl_Factory(appLogProvider, appContextProvider, toastManagerProvider);
  }

  public static SetSettingUseCaseImpl newInstance(AppLog appLog, Context appContext,
      ToastManager toastManager) {
    return new SetSettingUseCaseImpl(appLog, appContext, toastManager);
  }
}
