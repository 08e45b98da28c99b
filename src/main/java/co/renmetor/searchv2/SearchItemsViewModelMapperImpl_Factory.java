package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;

import rf.e_2;
import rf.i_2;

/**
 * Supplies a SearchItemsViewModelMapperImpl with five dependencies. The mapper's constructor takes
 * them in this order: experiment use case, number formatter, publisher, user DAO, user repository.
 */
public final class SearchItemsViewModelMapperImpl_Factory implements e_2<SearchItemsViewModelMapperImpl> {
  private final i_2<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider;

  private final i_2<RawNumberFormatter> rawNumberFormatterProvider;

  private final i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public SearchItemsViewModelMapperImpl_Factory(
      i_2<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      i_2<UserDao> userDaoProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
    this.publisherProvider = publisherProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call reads all five providers and builds a new mapper. Any sharing of the publisher or
   * repositories has to come from the providers themselves.
   */
  @Override
  public SearchItemsViewModelMapperImpl get() {
    return newInstance(experimentUseCaseProvider.get(), rawNumberFormatterProvider.get(), publisherProvider.get(), userDaoProvider.get(), userRepositoryProvider.get());
  }

  public static SearchItemsViewModelMapperImpl_Factory create(
      i_2<IsTractorSupplyExperimentEnabledUseCase> experimentUseCaseProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      i_2<UserDao> userDaoProvider, i_2<UserRepository> userRepositoryProvider) {
    return new SearchItemsViewModelMapperImpl_Factory(experimentUseCaseProvider, rawNumberFormatterProvider, publisherProvider, userDaoProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies. Its argument
   * order must stay in line with the mapper's constructor.
   */
  public static SearchItemsViewModelMapperImpl newInstance(
      IsTractorSupplyExperimentEnabledUseCase experimentUseCase,
      RawNumberFormatter rawNumberFormatter, SingleUseActionPublisher<SearchClickAction> publisher,
      UserDao userDao, UserRepository userRepository) {
    return new SearchItemsViewModelMapperImpl(experimentUseCase, rawNumberFormatter, publisher, userDao, userRepository);
  }
}
