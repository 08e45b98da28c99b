/*
 * Produces a RemindersApi: get() resolves the Retrofit service factory and hands it to the
 * module's provideRemindersApi, and the static form rejects a null result. Only the module and the
 * provider are stored, and no built API is kept between calls. Repeated get() calls therefore
 * repeat the module call.
 */
package co.renmetor.conversation.di;

import retrofit2.Retrofit;

import co.renmetor.conversation.data.network.api.RemindersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesRemindersApiFactory implements Factory<RemindersApi> {
  private final NetworkModule module;

  /**
   * Holds the provider rather than a Retrofit, deferring its resolution until get().
   */
  private final Provider<Retrofit> serviceFactoryProvider;

  public NetworkModule_ProvidesRemindersApiFactory(NetworkModule module,
      Provider<Retrofit> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RemindersApi get() {
    return provideRemindersApi(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRemindersApiFactory create(NetworkModule module,
      Provider<Retrofit> serviceFactoryProvider) {
    return new NetworkModule_ProvidesRemindersApiFactory(module, serviceFactoryProvider);
  }

  /**
   * Static form for callers that already hold the module and a service factory. The module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RemindersApi provideRemindersApi(NetworkModule instance, Retrofit serviceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemindersApi(serviceFactory));
  }
}
