package co.renmetor.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The TelephonyManager is requested from the module each time, using the Context resolved on that
 * call.
 */
public final class AndroidSystemComponentModule_ProvidesTelephonyManagerFactory implements e_2<TelephonyManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesTelephonyManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesTelephonyManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.provideTelephonyManager(context));
  }
}
