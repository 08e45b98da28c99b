package com.garbeno.login.domain;

import Kb.e_2;

import android.app.Application;

import if_.I_2;

import td.a_2;

/**
 * Each get() creates a new MicrosoftSignInHelperImpl from the Application and the I_2 dependency.
 */
public final class MicrosoftSignInHelperImpl_Factory implements e_2<MicrosoftSignInHelperImpl> {
  private final a_2<Application> applicationProvider;

  private final a_2<I_2> dependencyProvider;

  public MicrosoftSignInHelperImpl_Factory(a_2<Application> applicationProvider,
      a_2<I_2> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MicrosoftSignInHelperImpl get() {
    return newInstance(applicationProvider.get(), dependencyProvider.get());
  }

  public static MicrosoftSignInHelperImpl_Factory create(a_2<Application> applicationProvider,
      a_2<I_2> dependencyProvider) {
    return new MicrosoftSignInHelperImpl_Factory(applicationProvider, dependencyProvider);
  }

  /**
   * Argument order must match the constructor: the Application first, then I_2.
   */
  public static MicrosoftSignInHelperImpl newInstance(Application application, I_2 dependency) {
    return new MicrosoftSignInHelperImpl(application, dependency);
  }
}
