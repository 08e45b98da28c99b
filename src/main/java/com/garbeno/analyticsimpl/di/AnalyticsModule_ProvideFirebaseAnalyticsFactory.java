/*
 * Supplies FirebaseAnalytics through provideFirebaseAnalytics on the module's INSTANCE, using one
 * shared factory because no inputs are needed.
 */
package com.garbeno.analyticsimpl.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return newInstance();
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics newInstance() {
    // A null result throws NullPointerException, and each call invokes the module method again.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideFirebaseAnalyticsFactory();
  }
}
