/*
 * Supplies ActionPublisherImpl objects. The factory has no dependencies, so create hands out one
 * shared factory, while get builds a new publisher each call.
 */
package co.renmetor.searchv2;

import dagger.internal.Factory;

public final class ActionPublisherImpl_Factory implements Factory<ActionPublisherImpl> {
  @Override
  public ActionPublisherImpl get() {
    return newInstance();
  }

  public static ActionPublisherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionPublisherImpl newInstance() {
    return new ActionPublisherImpl();
  }

  /**
   * The nested holder delays making the shared factory until create first touches it. JVM class
   * initialization then runs it exactly once.
   */
  private static final class InstanceHolder {
    private static final ActionPublisherImpl_Factory INSTANCE = new ActionPublisherImpl_Factory();
  }
}
