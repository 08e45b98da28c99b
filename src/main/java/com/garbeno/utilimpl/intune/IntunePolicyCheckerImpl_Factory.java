package com.garbeno.utilimpl.intune;

import android.content.Context;

import rf.e_2;
import rf.i_2;

/**
 * Supplies IntunePolicyCheckerImpl. The Context source is read only when get() runs, never at
 * construction.
 */
public final class IntunePolicyCheckerImpl_Factory implements e_2<IntunePolicyCheckerImpl> {
  private final i_2<Context> context;

  public IntunePolicyCheckerImpl_Factory(i_2<Context> context) {
    this.context = context;
  }

  public static IntunePolicyCheckerImpl_Factory create(i_2<Context> context) {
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
