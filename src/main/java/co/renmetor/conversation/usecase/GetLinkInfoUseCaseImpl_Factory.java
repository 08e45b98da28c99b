/*
 * Supplies GetLinkInfoUseCaseImpl objects, which have no dependencies. create hands back one
 * lazily built shared factory from InstanceHolder, while get constructs a new use case every time.
 */
package co.renmetor.conversation.usecase;

import dagger.internal.Factory;

public final class GetLinkInfoUseCaseImpl_Factory implements Factory<GetLinkInfoUseCaseImpl> {
  @Override
  public GetLinkInfoUseCaseImpl get() {
    return newInstance();
  }

  public static GetLinkInfoUseCaseImpl_Factory create() {
    return InstanceHolder.instance;
  }

  public static GetLinkInfoUseCaseImpl newInstance() {
    return new GetLinkInfoUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetLinkInfoUseCaseImpl_Factory instance = new GetLinkInfoUseCaseImpl_Factory();
  }
}
