/*
 * Builds a SwitchRtcProvider for Dagger by passing the Application to
 * DpSwitchRtcModule.provideSwitchRtcProvider. The Application is taken from its provider only
 * inside get(), and every get() call reaches the module method again. Whether one
 * SwitchRtcProvider instance is shared therefore depends on the module and the component, not on
 * this factory.
 */
package co.renmetor.calling.di;

import android.app.Application;

import com.garbeno.switchrtcinfra.rtc.SwitchRtcProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DpSwitchRtcModule_ProvideSwitchRtcProviderFactory implements Factory<SwitchRtcProvider> {
  private final DpSwitchRtcModule module;

  private final Provider<Application> applicationProvider;

  public DpSwitchRtcModule_ProvideSwitchRtcProviderFactory(DpSwitchRtcModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DpSwitchRtcModule_ProvideSwitchRtcProviderFactory create(
      DpSwitchRtcModule module, Provider<Application> applicationProvider) {
    return new DpSwitchRtcModule_ProvideSwitchRtcProviderFactory(module, applicationProvider);
  }

  /**
   * Static form takes an Application that is already resolved, so a caller holding one can skip
   * the provider.
   */
  public static SwitchRtcProvider provideSwitchRtcProvider(DpSwitchRtcModule instance,
      Application application) {
    // A null result from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchRtcProvider(application));
  }

  @Override
  public SwitchRtcProvider get() {
    return provideSwitchRtcProvider(module, applicationProvider.get());
  }
}
