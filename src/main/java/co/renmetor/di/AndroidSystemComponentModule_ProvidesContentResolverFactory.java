/*
 * Dagger factory for the ContentResolver returned by
 * AndroidSystemComponentModule.provideContentResolver. Its input is the Application from
 * applicationProvider, not the plain Context that the neighbouring system-service factories take,
 * so it relies on an Application binding in the graph. get passes the module and that Application
 * to provideContentResolver, which throws NullPointerException on a null result.
 */
package co.renmetor.di;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidSystemComponentModule module;

  private final Provider<Application> applicationProvider;

  public AndroidSystemComponentModule_ProvidesContentResolverFactory(
      AndroidSystemComponentModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesContentResolverFactory create(
      AndroidSystemComponentModule module, Provider<Application> applicationProvider) {
    return new AndroidSystemComponentModule_ProvidesContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver provideContentResolver(AndroidSystemComponentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
