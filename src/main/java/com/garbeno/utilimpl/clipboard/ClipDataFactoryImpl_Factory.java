/*
 * Supplies ClipDataFactoryImpl objects, which need no inputs. create always returns one shared
 * factory, held in a holder class that is loaded lazily, while each get builds a new
 * ClipDataFactoryImpl.
 */
package com.garbeno.utilimpl.clipboard;

import dagger.internal.Factory;

public final class ClipDataFactoryImpl_Factory implements Factory<ClipDataFactoryImpl> {
  @Override
  public ClipDataFactoryImpl get() {
    return newInstance();
  }

  public static ClipDataFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClipDataFactoryImpl newInstance() {
    return new ClipDataFactoryImpl();
  }

  private static final class InstanceHolder {
    static final ClipDataFactoryImpl_Factory INSTANCE = new ClipDataFactoryImpl_Factory();
  }
}
