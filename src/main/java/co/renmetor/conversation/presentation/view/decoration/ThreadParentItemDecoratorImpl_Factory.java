/*
 * Dagger factory for ThreadParentItemDecoratorImpl, which has no dependencies. get() and
 * newInstance() each construct a new decorator, while create() always returns the one shared
 * factory.
 */
package co.renmetor.conversation.presentation.view.decoration;

import dagger.internal.Factory;

public final class ThreadParentItemDecoratorImpl_Factory implements Factory<ThreadParentItemDecoratorImpl> {
  @Override
  public ThreadParentItemDecoratorImpl get() {
    return newInstance();
  }

  public static ThreadParentItemDecoratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadParentItemDecoratorImpl newInstance() {
    return new ThreadParentItemDecoratorImpl();
  }

  /**
   * The holder class leaves INSTANCE unbuilt until create() first runs; JVM class initialization
   * then builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ThreadParentItemDecoratorImpl_Factory INSTANCE = new ThreadParentItemDecoratorImpl_Factory();
  }
}
