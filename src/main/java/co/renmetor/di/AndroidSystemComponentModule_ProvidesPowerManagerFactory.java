package co.renmetor.di;

import android.content.Context;
import android.os.PowerManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Every get() resolves the Context again and returns the module's PowerManager for it.
 */
public final class AndroidSystemComponentModule_ProvidesPowerManagerFactory implements e_2<PowerManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesPowerManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesPowerManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesPowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.providePowerManager(context));
  }
}
