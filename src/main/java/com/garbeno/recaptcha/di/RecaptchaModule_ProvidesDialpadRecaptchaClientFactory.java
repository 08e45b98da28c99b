package com.garbeno.recaptcha.di;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import com.garbeno.recaptcha.DialpadRecaptchaClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Each get() calls the module's provideRecaptchaClient again, and this factory keeps no client of
 * its own.
 */
public final class RecaptchaModule_ProvidesDialpadRecaptchaClientFactory implements e_2<DialpadRecaptchaClient> {
  private final RecaptchaModule module;

  private final i_2<Application> applicationProvider;

  private final i_2<M_2> configProvider;

  private final i_2<I_2> settingsProvider;

  public RecaptchaModule_ProvidesDialpadRecaptchaClientFactory(RecaptchaModule module,
      i_2<Application> applicationProvider,
      i_2<M_2> configProvider,
      i_2<I_2> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RecaptchaModule_ProvidesDialpadRecaptchaClientFactory create(
      RecaptchaModule module, i_2<Application> applicationProvider,
      i_2<M_2> configProvider,
      i_2<I_2> settingsProvider) {
    return new RecaptchaModule_ProvidesDialpadRecaptchaClientFactory(module, applicationProvider, configProvider, settingsProvider);
  }

  public static DialpadRecaptchaClient proxyProvidesDialpadRecaptchaClient(RecaptchaModule instance,
      Application application, M_2 config, I_2 settings) {
    // Static, so the module method can be called with explicit arguments without building the
    // factory. Callers get the value returned by h_2.e.
    return h_2.e(instance.provideRecaptchaClient(application, config, settings));
  }

  @Override
  public DialpadRecaptchaClient get() {
    // Resolves the application, config and settings providers in that order on every call.
    return proxyProvidesDialpadRecaptchaClient(module, applicationProvider.get(), configProvider.get(), settingsProvider.get());
  }
}
