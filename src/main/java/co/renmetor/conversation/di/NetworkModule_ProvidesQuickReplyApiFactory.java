/*
 * Produces a QuickReplyApi by resolving a Retrofit instance and passing it to the module's
 * provideQuickReplyApi, whose result must be non-null. The factory holds only the module and the
 * Retrofit provider. Each get() repeats both the Retrofit lookup and the module call, so the
 * factory caches nothing itself.
 */
package co.renmetor.conversation.di;

import retrofit2.Retrofit;

import co.renmetor.conversation.data.network.api.QuickReplyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesQuickReplyApiFactory implements Factory<QuickReplyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> serviceFactoryProvider;

  public NetworkModule_ProvidesQuickReplyApiFactory(NetworkModule module,
      Provider<Retrofit> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public QuickReplyApi get() {
    // Retrofit is requested on every call, so whether instances are shared is decided by the
    // Retrofit provider, not here.
    return provideQuickReplyApi(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_ProvidesQuickReplyApiFactory create(NetworkModule module,
      Provider<Retrofit> serviceFactoryProvider) {
    return new NetworkModule_ProvidesQuickReplyApiFactory(module, serviceFactoryProvider);
  }

  /**
   * Builds a QuickReplyApi through the module from the given service factory. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static QuickReplyApi provideQuickReplyApi(NetworkModule instance, Retrofit serviceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyApi(serviceFactory));
  }
}
