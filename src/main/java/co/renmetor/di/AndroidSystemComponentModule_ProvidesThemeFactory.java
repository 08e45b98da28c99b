/*
 * Dagger factory for the Resources.Theme that AndroidSystemComponentModule.provideTheme derives
 * from a Context. get passes the Context from contextProvider and the stored module to
 * provideTheme, which throws NullPointerException instead of returning null. The Theme obtained
 * depends on which Context the graph binds.
 */
package co.renmetor.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesThemeFactory implements Factory<Resources.Theme> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesThemeFactory(AndroidSystemComponentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources.Theme get() {
    return provideTheme(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesThemeFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesThemeFactory(module, contextProvider);
  }

  public static Resources.Theme provideTheme(AndroidSystemComponentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTheme(context));
  }
}
