/*
 * Dagger factory for the device ID String that AblyAuthModule.provideDeviceId derives from a
 * DeviceIdProvider. get fetches the DeviceIdProvider from its provider on every call and passes
 * it, with the stored module, to provideDeviceId. provideDeviceId throws NullPointerException if
 * the module returns null.
 */
package co.renmetor.di;

import com.garbeno.core.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AblyAuthModule_ProvidesDeviceIdFactory implements Factory<String> {
  private final AblyAuthModule module;

  /**
   * Read on each get, so how often a DeviceIdProvider is created depends on how this provider is
   * scoped.
   */
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  public AblyAuthModule_ProvidesDeviceIdFactory(AblyAuthModule module,
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    this.module = module;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, deviceIdProviderProvider.get());
  }

  public static AblyAuthModule_ProvidesDeviceIdFactory create(AblyAuthModule module,
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    return new AblyAuthModule_ProvidesDeviceIdFactory(module, deviceIdProviderProvider);
  }

  public static String provideDeviceId(AblyAuthModule instance, DeviceIdProvider deviceIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(deviceIdProvider));
  }
}
