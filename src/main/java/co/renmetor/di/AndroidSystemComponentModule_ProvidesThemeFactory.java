package co.renmetor.di;

import android.content.Context;
import android.content.res.Resources;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The Theme depends on the Context handed to the module. A different Context from the provider can
 * yield a different theme.
 */
public final class AndroidSystemComponentModule_ProvidesThemeFactory implements e_2<Resources.Theme> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesThemeFactory(AndroidSystemComponentModule module,
      i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources.Theme get() {
    return provideTheme(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesThemeFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesThemeFactory(module, contextProvider);
  }

  public static Resources.Theme provideTheme(AndroidSystemComponentModule instance, Context context) {
    return h_2.e(instance.provideTheme(context));
  }
}
