package com.garbeno.utilimpl.toast;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ToastManagerImpl. It depends on the DialpadThemeProvider type rather than on
 * DialpadThemeProviderImpl.
 */
public final class ToastManagerImpl_Factory implements e_2<ToastManagerImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<DialpadThemeProvider> dialpadThemeProvider;

  public ToastManagerImpl_Factory(i_2<AppLog> appLog,
      i_2<DialpadThemeProvider> dialpadThemeProvider) {
    this.appLog = appLog;
    this.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static ToastManagerImpl_Factory create(i_2<AppLog> appLog,
      i_2<DialpadThemeProvider> dialpadThemeProvider) {
    return new ToastManagerImpl_Factory(appLog, dialpadThemeProvider);
  }

  public static ToastManagerImpl newInstance(AppLog appLog,
      DialpadThemeProvider dialpadThemeProvider) {
    return new ToastManagerImpl(appLog, dialpadThemeProvider);
  }

  @Override
  public ToastManagerImpl get() {
    // Reads appLog before dialpadThemeProvider, then builds a new ToastManagerImpl on each call.
    return newInstance(appLog.get(), dialpadThemeProvider.get());
  }
}
