package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.search.domain.usecase.SearchRemoteUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds RemoteDialpadContactsViewModel from five providers. Each get() makes a new view model and
 * asks every provider again.
 */
public final class RemoteDialpadContactsViewModel_Factory implements e_2<RemoteDialpadContactsViewModel> {
  /**
   * Here searchVariant comes first, while the other search view model factories pass it last. The
   * order follows this view model's own constructor.
   */
  private final i_2<SearchVariant> searchVariantProvider;

  private final i_2<SearchRemoteUseCase> searchRemoteUseCaseProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider;

  private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public RemoteDialpadContactsViewModel_Factory(i_2<SearchVariant> searchVariantProvider,
      i_2<SearchRemoteUseCase> searchRemoteUseCaseProvider, i_2<UserDao> userDaoProvider,
      i_2<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider,
      i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    this.searchVariantProvider = searchVariantProvider;
    this.searchRemoteUseCaseProvider = searchRemoteUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.searchItemsViewModelMapperProvider = searchItemsViewModelMapperProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
  }

  @Override
  public RemoteDialpadContactsViewModel get() {
    // Providers are called left to right in constructor order. A throw from one stops the rest,
    // and nothing is built.
    return newInstance(searchVariantProvider.get(), searchRemoteUseCaseProvider.get(), userDaoProvider.get(), searchItemsViewModelMapperProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get());
  }

  public static RemoteDialpadContactsViewModel_Factory create(
      i_2<SearchVariant> searchVariantProvider,
      i_2<SearchRemoteUseCase> searchRemoteUseCaseProvider, i_2<UserDao> userDaoProvider,
      i_2<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider,
      i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    return new RemoteDialpadContactsViewModel_Factory(searchVariantProvider, searchRemoteUseCaseProvider, userDaoProvider, searchItemsViewModelMapperProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, with no provider involved.
   */
  public static RemoteDialpadContactsViewModel newInstance(SearchVariant searchVariant,
      SearchRemoteUseCase searchRemoteUseCase, UserDao userDao,
      SearchItemsViewModelMapper searchItemsViewModelMapper,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase) {
    return new RemoteDialpadContactsViewModel(searchVariant, searchRemoteUseCase, userDao, searchItemsViewModelMapper, isTractorSupplyExperimentEnabledUseCase);
  }
}
