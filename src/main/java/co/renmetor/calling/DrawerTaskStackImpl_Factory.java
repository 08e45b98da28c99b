/*
 * Supplies DrawerTaskStackImpl objects to Dagger with no dependencies. The factory is one shared
 * instance, and get builds a new object on every call.
 */
package co.renmetor.calling;

import dagger.internal.Factory;

public final class DrawerTaskStackImpl_Factory implements Factory<DrawerTaskStackImpl> {
  @Override
  public DrawerTaskStackImpl get() {
    return newInstance();
  }

  public static DrawerTaskStackImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawerTaskStackImpl newInstance() {
    return new DrawerTaskStackImpl();
  }

  /**
   * The holder defers creating the shared factory until create first touches it. JVM class
   * initialization makes this lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DrawerTaskStackImpl_Factory INSTANCE = new DrawerTaskStackImpl_Factory();
  }
}
