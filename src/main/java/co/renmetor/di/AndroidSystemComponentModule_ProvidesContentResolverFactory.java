package co.renmetor.di;

import android.app.Application;
import android.content.ContentResolver;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Unlike the other system-service factories, this one takes an Application rather than a plain
 * Context.
 */
public final class AndroidSystemComponentModule_ProvidesContentResolverFactory implements e_2<ContentResolver> {
  private final AndroidSystemComponentModule module;

  private final i_2<Application> applicationProvider;

  public AndroidSystemComponentModule_ProvidesContentResolverFactory(
      AndroidSystemComponentModule module, i_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesContentResolverFactory create(
      AndroidSystemComponentModule module, i_2<Application> applicationProvider) {
    return new AndroidSystemComponentModule_ProvidesContentResolverFactory(module, applicationProvider);
  }

  /**
   * The ContentResolver is obtained by the module from the Application passed in. The factory
   * keeps no reference to it.
   */
  public static ContentResolver provideContentResolver(AndroidSystemComponentModule instance,
      Application application) {
    return h_2.e(instance.provideContentResolver(application));
  }
}
