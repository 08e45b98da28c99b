/*
 * Supplies ThreadViewLoadingIndicatorDecoratorImpl objects through Dagger's Factory interface; the
 * factory is one shared instance, while each get() builds a new decorator that needs no arguments.
 */
package co.renmetor.conversation.presentation.view.decoration;

import dagger.internal.Factory;

public final class ThreadViewLoadingIndicatorDecoratorImpl_Factory implements Factory<ThreadViewLoadingIndicatorDecoratorImpl> {
  @Override
  public ThreadViewLoadingIndicatorDecoratorImpl get() {
    return newInstance();
  }

  public static ThreadViewLoadingIndicatorDecoratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadViewLoadingIndicatorDecoratorImpl newInstance() {
    return new ThreadViewLoadingIndicatorDecoratorImpl();
  }

  /**
   * The holder delays making the shared factory until create() first reads INSTANCE, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ThreadViewLoadingIndicatorDecoratorImpl_Factory INSTANCE = new ThreadViewLoadingIndicatorDecoratorImpl_Factory();
  }
}
