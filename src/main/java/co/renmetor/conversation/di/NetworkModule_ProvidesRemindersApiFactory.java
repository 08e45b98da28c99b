package co.renmetor.conversation.di;

import Ij.x_2;

import co.renmetor.conversation.data.network.api.RemindersApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies a RemindersApi through the module. The service factory provider is resolved again on
 * each get().
 */
public final class NetworkModule_ProvidesRemindersApiFactory implements e_2<RemindersApi> {
  private final NetworkModule module;

  private final i_2<x_2> serviceFactoryProvider;

  public NetworkModule_ProvidesRemindersApiFactory(NetworkModule module,
      i_2<x_2> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RemindersApi get() {
    return provideRemindersApi(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRemindersApiFactory create(NetworkModule module,
      i_2<x_2> serviceFactoryProvider) {
    return new NetworkModule_ProvidesRemindersApiFactory(module, serviceFactoryProvider);
  }

  /**
   * Static form for callers that already hold the module and a service factory. The module's
   * result passes through h_2.e.
   */
  public static RemindersApi provideRemindersApi(NetworkModule instance, x_2 serviceFactory) {
    return h_2.e(instance.provideRemindersApi(serviceFactory));
  }
}
