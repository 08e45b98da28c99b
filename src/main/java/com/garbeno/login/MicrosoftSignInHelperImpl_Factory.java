/*
 * Builds the sign-in helper implementation from an Application provider and a coroutine dispatcher
 * provider; get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.garbeno.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MicrosoftSignInHelperImpl_Factory implements Factory<MicrosoftSignInHelperImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MicrosoftSignInHelperImpl_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MicrosoftSignInHelperImpl get() {
    // A new helper per get(); the application is resolved before the dispatcher, matching the
    // constructor's argument order.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get());
  }

  public static MicrosoftSignInHelperImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MicrosoftSignInHelperImpl_Factory(applicationProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold an Application and the I/O dispatcher.
   */
  public static MicrosoftSignInHelperImpl newInstance(Application application,
      CoroutineDispatcher ioDispatcher) {
    return new MicrosoftSignInHelperImpl(application, ioDispatcher);
  }
}
