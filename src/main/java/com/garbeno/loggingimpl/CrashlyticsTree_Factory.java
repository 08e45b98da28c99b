/*
 * Builds CrashlyticsTree objects by pairing an injected FirebaseCrashlytics with a throwable
 * filter that the caller passes in when it creates the tree, so the filter does not come from the
 * graph. createTree fetches the crashlytics instance from its provider on each call and hands both
 * values to newInstance, which calls the constructor.
 */
package com.garbeno.loggingimpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class CrashlyticsTree_Factory {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashlyticsTree_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public CrashlyticsTree createTree(Function1<? super Throwable, Boolean> shouldIgnoreThrowable) {
    return newInstance(crashlyticsProvider.get(), shouldIgnoreThrowable);
  }

  public static CrashlyticsTree_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsTree_Factory(crashlyticsProvider);
  }

  public static CrashlyticsTree newInstance(FirebaseCrashlytics crashlytics,
      Function1<? super Throwable, Boolean> shouldIgnoreThrowable) {
    return new CrashlyticsTree(crashlytics, shouldIgnoreThrowable);
  }
}
