/*
 * Supplies CanContactCallUseCaseImpl objects, which need no dependencies, so create always returns
 * one shared factory held in InstanceHolder, while get still builds a new use case on each call.
 */
package co.renmetor.conversation.usecase;

import dagger.internal.Factory;

public final class CanContactCallUseCaseImpl_Factory implements Factory<CanContactCallUseCaseImpl> {
  @Override
  public CanContactCallUseCaseImpl get() {
    return newInstance();
  }

  public static CanContactCallUseCaseImpl_Factory create() {
    return InstanceHolder.instance;
  }

  public static CanContactCallUseCaseImpl newInstance() {
    return new CanContactCallUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final CanContactCallUseCaseImpl_Factory instance = new CanContactCallUseCaseImpl_Factory();
  }
}
