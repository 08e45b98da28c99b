/*
 * Supplies a PhoneNumberUtil from a held UtilitiesModule and an Application taken from an injected
 * provider. On each call, get resolves the Application and forwards both to
 * providePhoneNumberUtil, which throws on a null result.
 */
package com.garbeno.core.di;

import android.app.Application;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilitiesModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final UtilitiesModule module;

  /**
   * Read only inside get, never when the factory is built, so the Application is resolved on each
   * request.
   */
  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesPhoneNumberUtilFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesPhoneNumberUtilFactory create(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesPhoneNumberUtilFactory(module, applicationProvider);
  }

  /**
   * Static so a caller that already holds a module and an Application can skip the factory.
   * checkNotNull throws NullPointerException if the module returns null.
   */
  public static PhoneNumberUtil providePhoneNumberUtil(UtilitiesModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providePhoneNumberUtil(application));
  }
}
