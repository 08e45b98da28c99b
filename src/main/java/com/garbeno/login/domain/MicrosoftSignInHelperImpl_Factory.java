/*
 * Builds the sign-in helper implementation from two providers, the Application and an I_2 value;
 * get reads both per call and passes them to newInstance, which calls the constructor in that
 * order.
 */
package com.garbeno.login.domain;

import dagger.internal.Factory;

import android.app.Application;

import if_.I_2;

import javax.inject.Provider;

public final class MicrosoftSignInHelperImpl_Factory implements Factory<MicrosoftSignInHelperImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<I_2> dependencyProvider;

  public MicrosoftSignInHelperImpl_Factory(Provider<Application> applicationProvider,
      Provider<I_2> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MicrosoftSignInHelperImpl get() {
    // Each call reads both providers and returns a new helper, with no caching in this class.
    return newInstance(applicationProvider.get(), dependencyProvider.get());
  }

  public static MicrosoftSignInHelperImpl_Factory create(Provider<Application> applicationProvider,
      Provider<I_2> dependencyProvider) {
    return new MicrosoftSignInHelperImpl_Factory(applicationProvider, dependencyProvider);
  }

  public static MicrosoftSignInHelperImpl newInstance(Application application, I_2 dependency) {
    return new MicrosoftSignInHelperImpl(application, dependency);
  }
}
