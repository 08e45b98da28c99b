/*
 * Creates SearchTranscriptsFragmentViewModel from a SearchRepository and an ActionPublisher of
 * SearchClickAction values. Each get resolves both providers and builds a new view model, so none
 * is reused. create wires the providers, and newInstance builds from values already in hand.
 */
package co.renmetor.searchv2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTranscriptsFragmentViewModel_Factory implements Factory<SearchTranscriptsFragmentViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  /**
   * Dagger treats the generic type as part of the key, so the publisher binding must be declared
   * as exactly this wildcard type.
   */
  private final Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider;

  public SearchTranscriptsFragmentViewModel_Factory(
      Provider<SearchRepository> repositoryProvider,
      Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public SearchTranscriptsFragmentViewModel get() {
    // The repository is read before the publisher, and the order matches the view model's
    // constructor.
    return newInstance(repositoryProvider.get(), publisherProvider.get());
  }

  public static SearchTranscriptsFragmentViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider) {
    return new SearchTranscriptsFragmentViewModel_Factory(repositoryProvider, publisherProvider);
  }

  public static SearchTranscriptsFragmentViewModel newInstance(SearchRepository repository,
      ActionPublisher<SearchClickAction<?>> publisher) {
    return new SearchTranscriptsFragmentViewModel(repository, publisher);
  }
}
