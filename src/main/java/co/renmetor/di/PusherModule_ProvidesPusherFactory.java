/*
 * Resolves an AppLog, a CacheBackedPusherChannelAuthorizer and a GetRemoteConfigValueUseCase on
 * every get() and passes them to the module's providePusher. Nothing is cached, so each get()
 * makes a new call into the module.
 */
package co.renmetor.di;

import com.pusher.client.Pusher;

import com.garbeno.core.data.pusher.CacheBackedPusherChannelAuthorizer;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Pusher client (com.pusher.client.Pusher) through a held
 * PusherModule object.
 */
public final class PusherModule_ProvidesPusherFactory implements Factory<Pusher> {
  /**
   * Supplied by whoever creates the factory; every Pusher this factory returns comes through this
   * one module object.
   */
  private final PusherModule module;

  private final Provider<AppLog> appLogProvider;

  private final Provider<CacheBackedPusherChannelAuthorizer> authorizerProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  public PusherModule_ProvidesPusherFactory(PusherModule module, Provider<AppLog> appLogProvider,
      Provider<CacheBackedPusherChannelAuthorizer> authorizerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    this.module = module;
    this.appLogProvider = appLogProvider;
    this.authorizerProvider = authorizerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Pusher get() {
    // Arguments are evaluated left to right, so the log provider is asked first, and a failure
    // there skips the authorizer and remote config lookups.
    return providePusher(module, appLogProvider.get(), authorizerProvider.get(), remoteConfigProvider.get());
  }

  public static PusherModule_ProvidesPusherFactory create(PusherModule module,
      Provider<AppLog> appLogProvider,
      Provider<CacheBackedPusherChannelAuthorizer> authorizerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    return new PusherModule_ProvidesPusherFactory(module, appLogProvider, authorizerProvider, remoteConfigProvider);
  }

  public static Pusher providePusher(PusherModule instance, AppLog appLog,
      CacheBackedPusherChannelAuthorizer authorizer, GetRemoteConfigValueUseCase remoteConfig) {
    // A null Pusher from the module throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePusher(appLog, authorizer, remoteConfig));
  }
}
