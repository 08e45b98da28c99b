package co.renmetor.calling.di;

import android.app.Application;

import com.garbeno.switchrtcinfra.rtc.SwitchRtcProvider;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies a SwitchRtcProvider built by DpSwitchRtcModule from the Application.
 */
public final class DpSwitchRtcModule_ProvideSwitchRtcProviderFactory implements e_2<SwitchRtcProvider> {
  private final DpSwitchRtcModule module;

  private final i_2<Application> applicationProvider;

  public DpSwitchRtcModule_ProvideSwitchRtcProviderFactory(DpSwitchRtcModule module,
      i_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DpSwitchRtcModule_ProvideSwitchRtcProviderFactory create(
      DpSwitchRtcModule module, i_2<Application> applicationProvider) {
    return new DpSwitchRtcModule_ProvideSwitchRtcProviderFactory(module, applicationProvider);
  }

  public static SwitchRtcProvider provideSwitchRtcProvider(DpSwitchRtcModule instance,
      Application application) {
    // The module's result goes through h_2.e before it is returned.
    return h_2.e(instance.provideSwitchRtcProvider(application));
  }

  @Override
  public SwitchRtcProvider get() {
    // The Application is only resolved here, on each get(), and never when the factory is built.
    return provideSwitchRtcProvider(module, applicationProvider.get());
  }
}
