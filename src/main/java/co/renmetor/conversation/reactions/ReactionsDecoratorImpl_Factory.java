/*
 * Dagger factory that builds ReactionsDecoratorImpl from two view-case providers. Unlike the
 * dependency-free factories, create() returns a new factory on each call. get() asks each provider
 * for its view case only when it runs, so whether view cases are shared depends on how those
 * providers are bound.
 */
package co.renmetor.conversation.reactions;

import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCase;
import co.renmetor.conversation.reactions.viewcase.ReactionsViewCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReactionsDecoratorImpl_Factory implements Factory<ReactionsDecoratorImpl> {
  private final Provider<NoReactionsViewCase> noReactionsViewCaseProvider;

  private final Provider<ReactionsViewCase> reactionsViewCaseProvider;

  public ReactionsDecoratorImpl_Factory(Provider<NoReactionsViewCase> noReactionsViewCaseProvider,
      Provider<ReactionsViewCase> reactionsViewCaseProvider) {
    this.noReactionsViewCaseProvider = noReactionsViewCaseProvider;
    this.reactionsViewCaseProvider = reactionsViewCaseProvider;
  }

  @Override
  public ReactionsDecoratorImpl get() {
    // The providers are read in newInstance's parameter order, with the no-reactions case first,
    // and each get() yields a new decorator.
    return newInstance(noReactionsViewCaseProvider.get(), reactionsViewCaseProvider.get());
  }

  public static ReactionsDecoratorImpl_Factory create(
      Provider<NoReactionsViewCase> noReactionsViewCaseProvider,
      Provider<ReactionsViewCase> reactionsViewCaseProvider) {
    return new ReactionsDecoratorImpl_Factory(noReactionsViewCaseProvider, reactionsViewCaseProvider);
  }

  public static ReactionsDecoratorImpl newInstance(NoReactionsViewCase noReactionsViewCase,
      ReactionsViewCase reactionsViewCase) {
    return new ReactionsDecoratorImpl(noReactionsViewCase, reactionsViewCase);
  }
}
