/*
 * Supplies OverrideTimeoutInterceptor, which needs no dependencies. One factory object is
 * therefore shared through a lazily loaded holder class, while get() still builds a new
 * interceptor on each call.
 */
package com.garbeno.core.data.network;

import dagger.internal.Factory;

public final class OverrideTimeoutInterceptor_Factory implements Factory<OverrideTimeoutInterceptor> {
  @Override
  public OverrideTimeoutInterceptor get() {
    return newInstance();
  }

  public static OverrideTimeoutInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverrideTimeoutInterceptor newInstance() {
    return new OverrideTimeoutInterceptor();
  }

  /**
   * The JVM initializes this holder, and so creates INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    static final OverrideTimeoutInterceptor_Factory INSTANCE = new OverrideTimeoutInterceptor_Factory();
  }
}
