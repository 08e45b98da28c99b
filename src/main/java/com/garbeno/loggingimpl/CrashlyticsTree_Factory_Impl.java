/*
 * Adapts CrashlyticsTree_Factory to the CrashlyticsTree.Factory interface by forwarding each
 * create call to createTree with the same filter.
 */
package com.garbeno.loggingimpl;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class CrashlyticsTree_Factory_Impl implements CrashlyticsTree.Factory {
  private final CrashlyticsTree_Factory delegateFactory;

  CrashlyticsTree_Factory_Impl(CrashlyticsTree_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrashlyticsTree create(
      Function1<? super Throwable, Boolean> shouldIgnoreThrowable) {
    return delegateFactory.createTree(shouldIgnoreThrowable);
  }

  /**
   * InstanceFactory returns this one Impl on every get(), so every injection site shares a single
   * factory object.
   */
  public static Provider<CrashlyticsTree.Factory> create(
      CrashlyticsTree_Factory delegateFactory) {
    return InstanceFactory.create(new CrashlyticsTree_Factory_Impl(delegateFactory));
  }
}
