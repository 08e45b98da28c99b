/*
 * Builds IntunePolicyCheckerImpl objects from a Context source. create and the constructor just
 * store the source, and get reads it once per call to build a new checker through newInstance.
 */
package com.garbeno.utilimpl.intune;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntunePolicyCheckerImpl_Factory implements Factory<IntunePolicyCheckerImpl> {
  private final Provider<Context> context;

  public IntunePolicyCheckerImpl_Factory(Provider<Context> context) {
    this.context = context;
  }

  public static IntunePolicyCheckerImpl_Factory create(Provider<Context> context) {
    return new IntunePolicyCheckerImpl_Factory(context);
  }

  public static IntunePolicyCheckerImpl newInstance(Context context) {
    return new IntunePolicyCheckerImpl(context);
  }

  @Override
  public IntunePolicyCheckerImpl get() {
    return newInstance(context.get());
  }
}
