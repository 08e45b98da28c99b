/*
 * Supplies FirebaseCrashlytics through provideCrashlytics on the module's INSTANCE, using one
 * shared factory that create() always returns.
 */
package com.garbeno.analyticsimpl.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return newInstance();
  }

  public static AnalyticsModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics newInstance() {
    // The module method is called on every get(), and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideCrashlytics());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new AnalyticsModule_ProvideFirebaseCrashlyticsFactory();
  }
}
