package co.renmetor.searchv2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.search.SearchRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds a SearchCallsFragmentViewModel from three providers. The constructor only stores them,
 * and none is read until get() runs.
 */
public final class SearchCallsFragmentViewModel_Factory implements e_2<SearchCallsFragmentViewModel> {
  private final i_2<SearchRepository> searchRepositoryProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  public SearchCallsFragmentViewModel_Factory(
      i_2<SearchRepository> searchRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publisherProvider = publisherProvider;
  }

  /**
   * Every call asks all three providers again and returns a new view model. No instance is cached
   * here.
   */
  @Override
  public SearchCallsFragmentViewModel get() {
    return newInstance(searchRepositoryProvider.get(), userRepositoryProvider.get(), publisherProvider.get());
  }

  public static SearchCallsFragmentViewModel_Factory create(
      i_2<SearchRepository> searchRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider) {
    return new SearchCallsFragmentViewModel_Factory(searchRepositoryProvider, userRepositoryProvider, publisherProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies, with no provider involved.
   */
  public static SearchCallsFragmentViewModel newInstance(SearchRepository searchRepository,
      UserRepository userRepository, SingleUseActionPublisher<SearchClickAction> publisher) {
    return new SearchCallsFragmentViewModel(searchRepository, userRepository, publisher);
  }
}
