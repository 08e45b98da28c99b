/*
 * Supplies new LaunchScreenTaskStackImpl objects for Dagger. The factory holds no dependencies, so
 * a single shared factory instance can serve every caller.
 */
package co.renmetor.util;

import dagger.internal.Factory;

public final class LaunchScreenTaskStackImpl_Factory implements Factory<LaunchScreenTaskStackImpl> {
  @Override
  public LaunchScreenTaskStackImpl get() {
    return newInstance();
  }

  public static LaunchScreenTaskStackImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchScreenTaskStackImpl newInstance() {
    return new LaunchScreenTaskStackImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first touches this nested class.
   */
  private static final class InstanceHolder {
    static final LaunchScreenTaskStackImpl_Factory INSTANCE = new LaunchScreenTaskStackImpl_Factory();
  }
}
