/*
 * Dagger factory that supplies the String from AblyAuthModule.getRealtimeHost and needs no other
 * dependency. Each get calls the module again through provideAblyRealtimeHost, and a null result
 * becomes a NullPointerException rather than being returned.
 */
package co.renmetor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AblyAuthModule_ProvidesAblyRealtimeHostFactory implements Factory<String> {
  private final AblyAuthModule module;

  public AblyAuthModule_ProvidesAblyRealtimeHostFactory(AblyAuthModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAblyRealtimeHost(module);
  }

  public static AblyAuthModule_ProvidesAblyRealtimeHostFactory create(AblyAuthModule module) {
    return new AblyAuthModule_ProvidesAblyRealtimeHostFactory(module);
  }

  public static String provideAblyRealtimeHost(AblyAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRealtimeHost());
  }
}
