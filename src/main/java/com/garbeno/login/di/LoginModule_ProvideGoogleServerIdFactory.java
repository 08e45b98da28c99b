/*
 * Supplies a String by passing the Application from its provider to LoginModule.getLoginString and
 * rejecting a null result. Its type is String, which matches the server ID input that the Google
 * option factories take.
 */
package com.garbeno.login.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginModule_ProvideGoogleServerIdFactory implements Factory<String> {
  private final LoginModule module;

  private final Provider<Application> applicationProvider;

  public LoginModule_ProvideGoogleServerIdFactory(LoginModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideGoogleServerId(module, applicationProvider.get());
  }

  public static LoginModule_ProvideGoogleServerIdFactory create(LoginModule module,
      Provider<Application> applicationProvider) {
    return new LoginModule_ProvideGoogleServerIdFactory(module, applicationProvider);
  }

  public static String provideGoogleServerId(LoginModule instance, Application application) {
    // A null from getLoginString throws a NullPointerException, so consumers never receive a null
    // String.
    return Preconditions.checkNotNullFromProvides(instance.getLoginString(application));
  }
}
