/*
 * Builds DialpadNotificationBuilderImpl objects for Dagger's dependency graph. create wraps the
 * two providers in a factory. Each get call then pulls an Application and an IntunePolicyChecker
 * from them and hands both to newInstance, which calls the constructor directly.
 */
package co.renmetor.notifications.models;

import android.app.Application;

import com.garbeno.util.intune.IntunePolicyChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialpadNotificationBuilderImpl_Factory implements Factory<DialpadNotificationBuilderImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IntunePolicyChecker> intunePolicyCheckerProvider;

  public DialpadNotificationBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider) {
    this.applicationProvider = applicationProvider;
    this.intunePolicyCheckerProvider = intunePolicyCheckerProvider;
  }

  @Override
  public DialpadNotificationBuilderImpl get() {
    // Providers are read on every call, not at construction, so each get returns a new builder
    // made from whatever the providers yield at that moment.
    return newInstance(applicationProvider.get(), intunePolicyCheckerProvider.get());
  }

  public static DialpadNotificationBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider) {
    return new DialpadNotificationBuilderImpl_Factory(applicationProvider, intunePolicyCheckerProvider);
  }

  public static DialpadNotificationBuilderImpl newInstance(Application application,
      IntunePolicyChecker intunePolicyChecker) {
    return new DialpadNotificationBuilderImpl(application, intunePolicyChecker);
  }
}
