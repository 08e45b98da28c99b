package co.renmetor.conversation.di;

import Ij.x_2;

import co.renmetor.conversation.data.network.api.RemindersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a RemindersApi through the module. The service factory provider is resolved again on
 * each get().
 */
public final class NetworkModule_ProvidesRemindersApiFactory implements Factory<RemindersApi> {
  private final NetworkModule module;

  private final Provider<x_2> serviceFactoryProvider;

  public NetworkModule_ProvidesRemindersApiFactory(NetworkModule module,
      Provider<x_2> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RemindersApi get() {
    return provideRemindersApi(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRemindersApiFactory create(NetworkModule module,
      Provider<x_2> serviceFactoryProvider) {
    return new NetworkModule_ProvidesRemindersApiFactory(module, serviceFactoryProvider);
  }

  /**
   * Static form for callers that already hold the module and a service factory. The module's
   * result passes through Preconditions.e.
   */
  public static RemindersApi provideRemindersApi(NetworkModule instance, x_2 serviceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemindersApi(serviceFactory));
  }
}
