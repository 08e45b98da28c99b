/*
 * Supplies AppMetadataProviederImpl objects to Dagger by pairing one Application provider with the
 * class's constructor: create() wraps the provider, get() resolves it, and newInstance()
 * constructs directly.
 */
package com.garbeno.core.util;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppMetadataProviederImpl_Factory implements Factory<AppMetadataProviederImpl> {
  private final Provider<Application> applicationProvider;

  public AppMetadataProviederImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppMetadataProviederImpl get() {
    // The Application is fetched on every call, not when the factory is built, and nothing is
    // cached, so each get() returns a new object.
    return newInstance(applicationProvider.get());
  }

  public static AppMetadataProviederImpl_Factory create(Provider<Application> applicationProvider) {
    return new AppMetadataProviederImpl_Factory(applicationProvider);
  }

  public static AppMetadataProviederImpl newInstance(Application application) {
    return new AppMetadataProviederImpl(application);
  }
}
