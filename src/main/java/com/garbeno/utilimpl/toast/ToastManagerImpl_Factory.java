/*
 * Builds ToastManagerImpl objects from a log source and a DialpadThemeProvider source. get reads
 * the log source first and then the theme source, and hands both to newInstance. Each call
 * produces a new manager.
 */
package com.garbeno.utilimpl.toast;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToastManagerImpl_Factory implements Factory<ToastManagerImpl> {
  private final Provider<AppLog> appLog;

  /**
   * The field is typed by the DialpadThemeProvider interface, so it can be filled by
   * DialpadThemeProviderImpl_Factory or by any other binding of that interface.
   */
  private final Provider<DialpadThemeProvider> dialpadThemeProvider;

  public ToastManagerImpl_Factory(Provider<AppLog> appLog,
      Provider<DialpadThemeProvider> dialpadThemeProvider) {
    this.appLog = appLog;
    this.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static ToastManagerImpl_Factory create(Provider<AppLog> appLog,
      Provider<DialpadThemeProvider> dialpadThemeProvider) {
    return new ToastManagerImpl_Factory(appLog, dialpadThemeProvider);
  }

  public static ToastManagerImpl newInstance(AppLog appLog,
      DialpadThemeProvider dialpadThemeProvider) {
    return new ToastManagerImpl(appLog, dialpadThemeProvider);
  }

  @Override
  public ToastManagerImpl get() {
    return newInstance(appLog.get(), dialpadThemeProvider.get());
  }
}
