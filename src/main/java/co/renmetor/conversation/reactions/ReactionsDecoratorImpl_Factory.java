package co.renmetor.conversation.reactions;

import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCase;
import co.renmetor.conversation.reactions.viewcase.ReactionsViewCase;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Unlike the stateless factories, each create() call makes a new factory bound to the given
 * sources.
 */
public final class ReactionsDecoratorImpl_Factory implements e<ReactionsDecoratorImpl> {
  private final a<NoReactionsViewCase> noReactionsViewCaseProvider;

  private final a<ReactionsViewCase> reactionsViewCaseProvider;

  public ReactionsDecoratorImpl_Factory(a<NoReactionsViewCase> noReactionsViewCaseProvider,
      a<ReactionsViewCase> reactionsViewCaseProvider) {
    this.noReactionsViewCaseProvider = noReactionsViewCaseProvider;
    this.reactionsViewCaseProvider = reactionsViewCaseProvider;
  }

  @Override
  public ReactionsDecoratorImpl get() {
    // Both dependencies are fetched again on every get() and passed in constructor order. Their
    // types differ, so swapping them would not compile.
    return newInstance(noReactionsViewCaseProvider.get(), reactionsViewCaseProvider.get());
  }

  public static ReactionsDecoratorImpl_Factory create(
      a<NoReactionsViewCase> noReactionsViewCaseProvider,
      a<ReactionsViewCase> reactionsViewCaseProvider) {
    return new ReactionsDecoratorImpl_Factory(noReactionsViewCaseProvider, reactionsViewCaseProvider);
  }

  public static ReactionsDecoratorImpl newInstance(NoReactionsViewCase noReactionsViewCase,
      ReactionsViewCase reactionsViewCase) {
    return new ReactionsDecoratorImpl(noReactionsViewCase, reactionsViewCase);
  }
}
