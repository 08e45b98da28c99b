/*
 * Builds GetCallReviewPageUrlUseCaseImpl objects, which take no constructor arguments, through one
 * shared factory that create() always returns.
 */
package com.garbeno.airecap.usecase;

import dagger.internal.Factory;

public final class GetCallReviewPageUrlUseCaseImpl_Factory implements Factory<GetCallReviewPageUrlUseCaseImpl> {
  @Override
  public GetCallReviewPageUrlUseCaseImpl get() {
    return newInstance();
  }

  public static GetCallReviewPageUrlUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCallReviewPageUrlUseCaseImpl newInstance() {
    return new GetCallReviewPageUrlUseCaseImpl();
  }

  /**
   * JVM class initialization creates INSTANCE once, when create() first touches this holder, and
   * never before.
   */
  private static final class InstanceHolder {
    static final GetCallReviewPageUrlUseCaseImpl_Factory INSTANCE = new GetCallReviewPageUrlUseCaseImpl_Factory();
  }
}
