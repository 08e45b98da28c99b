/*
 * Exposes the int from LoginModule.getLoginRawResource as an Integer binding and needs no other
 * dependency.
 */
package com.garbeno.login.di;

import dagger.internal.Factory;

public final class LoginModule_ProvidesMsalConfigFactory implements Factory<Integer> {
  private final LoginModule module;

  public LoginModule_ProvidesMsalConfigFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providesMsalConfig(module);
  }

  public static LoginModule_ProvidesMsalConfigFactory create(LoginModule module) {
    return new LoginModule_ProvidesMsalConfigFactory(module);
  }

  public static int providesMsalConfig(LoginModule instance) {
    // No null check is applied because the value is a primitive int; get() boxes it.
    return instance.getLoginRawResource();
  }
}
