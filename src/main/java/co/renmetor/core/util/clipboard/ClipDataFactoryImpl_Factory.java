/*
 * Dagger factory for ClipDataFactoryImpl, which has no dependencies, so one shared factory object
 * serves every caller.
 */
package co.renmetor.core.util.clipboard;

import dagger.internal.Factory;

public final class ClipDataFactoryImpl_Factory implements Factory<ClipDataFactoryImpl> {
  @Override
  public ClipDataFactoryImpl get() {
    // A new ClipDataFactoryImpl is still built on each call.
    return newInstance();
  }

  public static ClipDataFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClipDataFactoryImpl newInstance() {
    return new ClipDataFactoryImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ClipDataFactoryImpl_Factory INSTANCE = new ClipDataFactoryImpl_Factory();
  }
}
