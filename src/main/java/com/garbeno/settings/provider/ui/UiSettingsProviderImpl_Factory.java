/*
 * Dagger factory for UiSettingsProviderImpl: get() reads the Application from applicationProvider
 * on each call and passes it to newInstance, so every call builds a new instance.
 */
package com.garbeno.settings.provider.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiSettingsProviderImpl_Factory implements Factory<UiSettingsProviderImpl> {
  private final Provider<Application> applicationProvider;

  public UiSettingsProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiSettingsProviderImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static UiSettingsProviderImpl_Factory create(Provider<Application> applicationProvider) {
    return new UiSettingsProviderImpl_Factory(applicationProvider);
  }

  /**
   * get() delegates here, so construction logic lives in one place whether or not a Provider is
   * involved.
   */
  public static UiSettingsProviderImpl newInstance(Application application) {
    return new UiSettingsProviderImpl(application);
  }
}
