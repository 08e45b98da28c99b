/*
 * Builds BrowserImpl objects: get() pulls a ToastManager from the held Provider and hands it to
 * newInstance, which calls the BrowserImpl constructor.
 */
package com.garbeno.browser;

import com.garbeno.util.toast.ToastManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserImpl_Factory implements Factory<BrowserImpl> {
  private final Provider<ToastManager> toastManager;

  public BrowserImpl_Factory(Provider<ToastManager> toastManager) {
    this.toastManager = toastManager;
  }

  @Override
  public BrowserImpl get() {
    // The provider is asked again on each call, and every call yields a new BrowserImpl.
    return newInstance(toastManager.get());
  }

  public static BrowserImpl_Factory create(Provider<ToastManager> toastManager) {
    return new BrowserImpl_Factory(toastManager);
  }

  public static BrowserImpl newInstance(ToastManager toastManager) {
    return new BrowserImpl(toastManager);
  }
}
