/*
 * Dagger factory for the dependency-free NoReactionsViewCaseImpl. create() always returns the
 * single factory from the holder class, while each get() or newInstance() call returns a new,
 * separate view case.
 */
package co.renmetor.conversation.reactions.viewcase;

import dagger.internal.Factory;

public final class NoReactionsViewCaseImpl_Factory implements Factory<NoReactionsViewCaseImpl> {
  @Override
  public NoReactionsViewCaseImpl get() {
    return newInstance();
  }

  public static NoReactionsViewCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoReactionsViewCaseImpl newInstance() {
    return new NoReactionsViewCaseImpl();
  }

  private static final class InstanceHolder {
    private static final NoReactionsViewCaseImpl_Factory INSTANCE = new NoReactionsViewCaseImpl_Factory();
  }
}
