/*
 * Builds RemoteDialpadContactsViewModel objects from five providers kept by the constructor or
 * create(). Each get() asks every provider once, left to right starting with
 * searchVariantProvider, and passes the results through newInstance to a new view model. Nothing
 * is cached, so repeated get() calls give separate view models built from fresh provider calls.
 */
package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.search.domain.usecase.SearchRemoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteDialpadContactsViewModel_Factory implements Factory<RemoteDialpadContactsViewModel> {
  /**
   * SearchVariant is the first constructor parameter here but the last one in the cached and
   * device contacts view model factories. The position of the same type therefore differs between
   * these classes.
   */
  private final Provider<SearchVariant> searchVariantProvider;

  private final Provider<SearchRemoteUseCase> searchRemoteUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider;

  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  public RemoteDialpadContactsViewModel_Factory(Provider<SearchVariant> searchVariantProvider,
      Provider<SearchRemoteUseCase> searchRemoteUseCaseProvider, Provider<UserDao> userDaoProvider,
      Provider<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    this.searchVariantProvider = searchVariantProvider;
    this.searchRemoteUseCaseProvider = searchRemoteUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.searchItemsViewModelMapperProvider = searchItemsViewModelMapperProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
  }

  @Override
  public RemoteDialpadContactsViewModel get() {
    // A throw from an earlier provider, such as searchRemoteUseCaseProvider, means userDaoProvider
    // and the later providers are never asked.
    return newInstance(searchVariantProvider.get(), searchRemoteUseCaseProvider.get(), userDaoProvider.get(), searchItemsViewModelMapperProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get());
  }

  public static RemoteDialpadContactsViewModel_Factory create(
      Provider<SearchVariant> searchVariantProvider,
      Provider<SearchRemoteUseCase> searchRemoteUseCaseProvider, Provider<UserDao> userDaoProvider,
      Provider<SearchItemsViewModelMapper> searchItemsViewModelMapperProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    return new RemoteDialpadContactsViewModel_Factory(searchVariantProvider, searchRemoteUseCaseProvider, userDaoProvider, searchItemsViewModelMapperProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
  }

  /**
   * Takes ready values in the constructor's order; the five parameter types are all different.
   */
  public static RemoteDialpadContactsViewModel newInstance(SearchVariant searchVariant,
      SearchRemoteUseCase searchRemoteUseCase, UserDao userDao,
      SearchItemsViewModelMapper searchItemsViewModelMapper,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase) {
    return new RemoteDialpadContactsViewModel(searchVariant, searchRemoteUseCase, userDao, searchItemsViewModelMapper, isTractorSupplyExperimentEnabledUseCase);
  }
}
