/*
 * Supplies a new SingleUseActionPublisherForSearch on each get(), with no dependencies, while
 * create() always returns the same factory object.
 */
package co.renmetor.searchv2;

import dagger.internal.Factory;

public final class SingleUseActionPublisherForSearch_Factory implements Factory<SingleUseActionPublisherForSearch> {
  @Override
  public SingleUseActionPublisherForSearch get() {
    return newInstance();
  }

  public static SingleUseActionPublisherForSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleUseActionPublisherForSearch newInstance() {
    return new SingleUseActionPublisherForSearch();
  }

  /**
   * The JVM initializes this holder on first access, so the single factory is built lazily and
   * without locks.
   */
  private static final class InstanceHolder {
    static final SingleUseActionPublisherForSearch_Factory INSTANCE = new SingleUseActionPublisherForSearch_Factory();
  }
}
