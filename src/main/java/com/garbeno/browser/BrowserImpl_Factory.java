package com.garbeno.browser;

import com.garbeno.util.toast.ToastManager;

import rf.e_2;
import rf.i_2;

/**
 * Every get() builds a new BrowserImpl. Nothing is cached here, so any sharing has to be arranged
 * by the caller.
 */
public final class BrowserImpl_Factory implements e_2<BrowserImpl> {
  private final i_2<ToastManager> toastManager;

  public BrowserImpl_Factory(i_2<ToastManager> toastManager) {
    this.toastManager = toastManager;
  }

  @Override
  public BrowserImpl get() {
    return newInstance(toastManager.get());
  }

  public static BrowserImpl_Factory create(i_2<ToastManager> toastManager) {
    return new BrowserImpl_Factory(toastManager);
  }

  public static BrowserImpl newInstance(ToastManager toastManager) {
    return new BrowserImpl(toastManager);
  }
}
