package co.renmetor.di;

import com.garbeno.core.util.DeviceIdProvider;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The device ID comes from the module, given a DeviceIdProvider that is resolved fresh on each
 * get().
 */
public final class AblyAuthModule_ProvidesDeviceIdFactory implements e_2<String> {
  private final AblyAuthModule module;

  private final i_2<DeviceIdProvider> deviceIdProviderProvider;

  public AblyAuthModule_ProvidesDeviceIdFactory(AblyAuthModule module,
      i_2<DeviceIdProvider> deviceIdProviderProvider) {
    this.module = module;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, deviceIdProviderProvider.get());
  }

  public static AblyAuthModule_ProvidesDeviceIdFactory create(AblyAuthModule module,
      i_2<DeviceIdProvider> deviceIdProviderProvider) {
    return new AblyAuthModule_ProvidesDeviceIdFactory(module, deviceIdProviderProvider);
  }

  /**
   * The module decides the ID, and this method only forwards the provider it is given.
   */
  public static String provideDeviceId(AblyAuthModule instance, DeviceIdProvider deviceIdProvider) {
    return h_2.e(instance.provideDeviceId(deviceIdProvider));
  }
}
