/*
 * Dagger factory for DialpadPolyUcsManagerImpl, which needs no dependencies. create returns one
 * shared factory built on first use through a holder class, while each get() still constructs a
 * new manager.
 */
package com.garbeno.polyucs;

import dagger.internal.Factory;

public final class DialpadPolyUcsManagerImpl_Factory implements Factory<DialpadPolyUcsManagerImpl> {

   private static final class InstanceHolder {
      private static final DialpadPolyUcsManagerImpl_Factory INSTANCE = new DialpadPolyUcsManagerImpl_Factory();
   }

   public static DialpadPolyUcsManagerImpl_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static DialpadPolyUcsManagerImpl newInstance() {
      return new DialpadPolyUcsManagerImpl();
   }

   @Override
   public DialpadPolyUcsManagerImpl get() {
      return newInstance();
   }
}
