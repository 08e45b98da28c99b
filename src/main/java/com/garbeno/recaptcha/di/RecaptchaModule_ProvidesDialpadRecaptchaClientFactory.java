/*
 * Produces a DialpadRecaptchaClient for Dagger by calling provideRecaptchaClient on a
 * RecaptchaModule instance that the factory holds. get() fetches the application, external scope
 * and main dispatcher from providers and hands them, with the module, to the static proxy method.
 * That method passes the module's result through Preconditions.checkNotNullFromProvides, which
 * throws instead of returning null. No client is cached, so every get() asks the module again.
 */
package com.garbeno.recaptcha.di;

import android.app.Application;

import com.garbeno.recaptcha.DialpadRecaptchaClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RecaptchaModule_ProvidesDialpadRecaptchaClientFactory implements Factory<DialpadRecaptchaClient> {
  /**
   * A module object, not a provider. The same instance serves every get() call for the life of
   * this factory.
   */
  private final RecaptchaModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public RecaptchaModule_ProvidesDialpadRecaptchaClientFactory(RecaptchaModule module,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Only stores its arguments. No provider is read and the module is not called until get().
   */
  public static RecaptchaModule_ProvidesDialpadRecaptchaClientFactory create(
      RecaptchaModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RecaptchaModule_ProvidesDialpadRecaptchaClientFactory(module, applicationProvider, externalScopeProvider, mainDispatcherProvider);
  }

  public static DialpadRecaptchaClient proxyProvidesDialpadRecaptchaClient(RecaptchaModule instance,
      Application application, CoroutineScope externalScope, CoroutineDispatcher mainDispatcher) {
    // Static, so the module method can be called with explicit arguments without building the
    // factory. Callers get the value returned by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaClient(application, externalScope, mainDispatcher));
  }

  @Override
  public DialpadRecaptchaClient get() {
    // Resolves the application, externalScope and mainDispatcher providers in that order on every call.
    return proxyProvidesDialpadRecaptchaClient(module, applicationProvider.get(), externalScopeProvider.get(), mainDispatcherProvider.get());
  }
}
