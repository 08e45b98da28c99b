/*
 * Builds RoutingBucketStoreImpl for Dagger with no dependencies: create() always returns the one
 * shared factory, while get() and newInstance() build a new store on each call.
 */
package com.garbeno.core.util;

import dagger.internal.Factory;

public final class RoutingBucketStoreImpl_Factory implements Factory<RoutingBucketStoreImpl> {
  @Override
  public RoutingBucketStoreImpl get() {
    return newInstance();
  }

  public static RoutingBucketStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutingBucketStoreImpl newInstance() {
    return new RoutingBucketStoreImpl();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the shared factory is
   * built lazily and every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final RoutingBucketStoreImpl_Factory INSTANCE = new RoutingBucketStoreImpl_Factory();
  }
}
