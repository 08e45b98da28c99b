package co.renmetor.di;

import rf.e_2;
import rf.h_2;

public final class AblyAuthModule_ProvidesAblyRealtimeHostFactory implements e_2<String> {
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

  /**
   * The host is read from the module on every call, never stored by the factory.
   */
  public static String provideAblyRealtimeHost(AblyAuthModule instance) {
    return h_2.e(instance.getRealtimeHost());
  }
}
