/*
 * Dagger factory that supplies the String array returned by AblyAuthModule.getFallbackHosts. get
 * delegates to the static provideAblyFallbackHosts, which throws NullPointerException if the
 * module returns null instead of passing null on.
 */
package co.renmetor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AblyAuthModule_ProvidesAblyFallbackHostsFactory implements Factory<String[]> {
  private final AblyAuthModule module;

  public AblyAuthModule_ProvidesAblyFallbackHostsFactory(AblyAuthModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return provideAblyFallbackHosts(module);
  }

  public static AblyAuthModule_ProvidesAblyFallbackHostsFactory create(AblyAuthModule module) {
    return new AblyAuthModule_ProvidesAblyFallbackHostsFactory(module);
  }

  public static String[] provideAblyFallbackHosts(AblyAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFallbackHosts());
  }
}
