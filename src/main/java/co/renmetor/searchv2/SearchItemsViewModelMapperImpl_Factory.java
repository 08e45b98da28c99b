/*
 * Builds SearchItemsViewModelMapperImpl from five providers: an experiment-check use case, a raw
 * number formatter, a SearchClickAction publisher, a user DAO and a user repository. create() just
 * stores the providers. get() reads each one in constructor order and hands the values to
 * newInstance, so every call yields a new mapper. All five dependencies must be obtainable at that
 * moment.
 */
package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchItemsViewModelMapperImpl_Factory implements Factory<SearchItemsViewModelMapperImpl> {
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider;

  private final Provider<RawNumberFormatter> rawNumberFormatterProvider;

  /**
   * The publisher has the same type as in the search view model factories, so if the graph binds
   * it as one instance the mapper and those view models share one stream of click actions.
   */
  private final Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchItemsViewModelMapperImpl_Factory(
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
    this.publisherProvider = publisherProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchItemsViewModelMapperImpl get() {
    // Every provider is read before the constructor runs, so a failure in any of them leaves no
    // half-built mapper; argument order must match the constructor's parameters exactly.
    return newInstance(experimentUseCaseProvider.get(), rawNumberFormatterProvider.get(), publisherProvider.get(), userDaoProvider.get(), userRepositoryProvider.get());
  }

  public static SearchItemsViewModelMapperImpl_Factory create(
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SearchItemsViewModelMapperImpl_Factory(experimentUseCaseProvider, rawNumberFormatterProvider, publisherProvider, userDaoProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, bypassing
   * providers.
   */
  public static SearchItemsViewModelMapperImpl newInstance(
      IsTractorSupplyExperimentEnabledUseCase experimentUseCase,
      RawNumberFormatter rawNumberFormatter, SingleUseActionPublisher<SearchClickAction> publisher,
      UserDao userDao, UserRepository userRepository) {
    return new SearchItemsViewModelMapperImpl(experimentUseCase, rawNumberFormatter, publisher, userDao, userRepository);
  }
}
