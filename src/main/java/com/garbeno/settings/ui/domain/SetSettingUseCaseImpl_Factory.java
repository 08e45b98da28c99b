/*
 * Builds SetSettingUseCaseImpl objects for Dagger from an AppLog, an Android Context and a
 * ToastManager. The constructor or create stores the three Provider handles. get() resolves them
 * and passes them in that order to newInstance, which calls the use case constructor.
 */
package com.garbeno.settings.ui.domain;

import android.content.Context;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSettingUseCaseImpl_Factory implements Factory<SetSettingUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Typed only as Context, so any Context binding fits here. The binding must supply the
   * application context the field name refers to.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public SetSettingUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Context> appContextProvider, Provider<ToastManager> toastManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.appContextProvider = appContextProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public SetSettingUseCaseImpl get() {
    // All three Providers are resolved anew on every call, and nothing is cached between calls.
    return newInstance(appLogProvider.get(), appContextProvider.get(), toastManagerProvider.get());
  }

  public static SetSettingUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<Context> appContextProvider, Provider<ToastManager> toastManagerProvider) {
    return new SetSettingUseCaseImpl_Factory(appLogProvider, appContextProvider, toastManagerProvider);
  }

  public static SetSettingUseCaseImpl newInstance(AppLog appLog, Context appContext,
      ToastManager toastManager) {
    return new SetSettingUseCaseImpl(appLog, appContext, toastManager);
  }
}
