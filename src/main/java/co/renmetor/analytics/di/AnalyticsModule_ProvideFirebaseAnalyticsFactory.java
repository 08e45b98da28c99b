/*
 * Supplies FirebaseAnalytics by calling AnalyticsModule.provideFirebaseAnalytics, which takes no
 * inputs.
 */
package co.renmetor.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  /**
   * Returns the single factory kept in InstanceHolder. It is created when the holder class is
   * first loaded, and since it holds no state one copy serves every caller.
   */
  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideFirebaseAnalyticsFactory();
  }
}
