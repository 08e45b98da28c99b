/*
 * Creates SearchPastActivityFragmentViewModel from a SearchRepository and an ActionPublisher of
 * SearchClickAction values. Each get resolves both providers and constructs a fresh view model, so
 * no instance is reused across calls. create wires the providers, and newInstance builds from
 * given values.
 */
package co.renmetor.searchv2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPastActivityFragmentViewModel_Factory implements Factory<SearchPastActivityFragmentViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  /**
   * The wildcard lets the publisher carry click actions with any payload type. Dagger matches keys
   * on this exact generic type, so the bound publisher must be declared the same way.
   */
  private final Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider;

  public SearchPastActivityFragmentViewModel_Factory(
      Provider<SearchRepository> repositoryProvider,
      Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public SearchPastActivityFragmentViewModel get() {
    // The repository is fetched before the publisher, and both are passed in constructor order.
    return newInstance(repositoryProvider.get(), publisherProvider.get());
  }

  public static SearchPastActivityFragmentViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<ActionPublisher<SearchClickAction<?>>> publisherProvider) {
    return new SearchPastActivityFragmentViewModel_Factory(repositoryProvider, publisherProvider);
  }

  public static SearchPastActivityFragmentViewModel newInstance(SearchRepository repository,
      ActionPublisher<SearchClickAction<?>> publisher) {
    return new SearchPastActivityFragmentViewModel(repository, publisher);
  }
}
