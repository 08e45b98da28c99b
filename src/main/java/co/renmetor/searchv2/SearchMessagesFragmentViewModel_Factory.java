/*
 * Builds SearchMessagesFragmentViewModel from three providers: a search repository, a user
 * repository and a SearchClickAction publisher. create() only stores the providers. get() resolves
 * one value from each at call time and passes them to newInstance, which calls the constructor, so
 * every call returns a fresh view model.
 */
package co.renmetor.searchv2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchMessagesFragmentViewModel_Factory implements Factory<SearchMessagesFragmentViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  public SearchMessagesFragmentViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public SearchMessagesFragmentViewModel get() {
    // Providers are read in constructor parameter order before construction, so an exception from
    // any provider stops the view model from being created.
    return newInstance(searchRepositoryProvider.get(), userRepositoryProvider.get(), publisherProvider.get());
  }

  public static SearchMessagesFragmentViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider) {
    return new SearchMessagesFragmentViewModel_Factory(searchRepositoryProvider, userRepositoryProvider, publisherProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, with no providers involved.
   */
  public static SearchMessagesFragmentViewModel newInstance(SearchRepository searchRepository,
      UserRepository userRepository, SingleUseActionPublisher<SearchClickAction> publisher) {
    return new SearchMessagesFragmentViewModel(searchRepository, userRepository, publisher);
  }
}
