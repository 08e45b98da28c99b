/*
 * Dagger factory for ReactionsViewCaseImpl, which needs no dependencies. create() returns one
 * shared factory from a holder class, and get() delegates to newInstance() for a new object on
 * every call.
 */
package co.renmetor.conversation.reactions.viewcase;

import dagger.internal.Factory;

public final class ReactionsViewCaseImpl_Factory implements Factory<ReactionsViewCaseImpl> {
  @Override
  public ReactionsViewCaseImpl get() {
    return newInstance();
  }

  public static ReactionsViewCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionsViewCaseImpl newInstance() {
    return new ReactionsViewCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReactionsViewCaseImpl_Factory INSTANCE = new ReactionsViewCaseImpl_Factory();
  }
}
