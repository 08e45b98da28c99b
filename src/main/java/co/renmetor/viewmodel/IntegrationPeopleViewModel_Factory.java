/*
 * Creates IntegrationPeopleViewModel objects for Dagger from five providers: a Dispatcher, a
 * HelpdeskDao, a SalesforceDao, and the two use cases that save helpdesk and Salesforce data. The
 * providers are stored at construction and resolved only in get(). get() forwards them through
 * newInstance to the view model constructor, and each call produces a new view model.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.db.dao.SalesforceDao;
import co.renmetor.usecase.SaveHelpdeskUseCase;
import co.renmetor.usecase.SaveSalesforceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegrationPeopleViewModel_Factory implements Factory<IntegrationPeopleViewModel> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<HelpdeskDao> helpdeskDaoProvider;

  private final Provider<SalesforceDao> salesforceDaoProvider;

  private final Provider<SaveHelpdeskUseCase> saveHelpdeskUseCaseProvider;

  private final Provider<SaveSalesforceUseCase> saveSalesforceUseCaseProvider;

  /**
   * Records the providers without resolving them, so no DAO or use case is built until a view
   * model is requested.
   */
  public IntegrationPeopleViewModel_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<HelpdeskDao> helpdeskDaoProvider, Provider<SalesforceDao> salesforceDaoProvider,
      Provider<SaveHelpdeskUseCase> saveHelpdeskUseCaseProvider,
      Provider<SaveSalesforceUseCase> saveSalesforceUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.helpdeskDaoProvider = helpdeskDaoProvider;
    this.salesforceDaoProvider = salesforceDaoProvider;
    this.saveHelpdeskUseCaseProvider = saveHelpdeskUseCaseProvider;
    this.saveSalesforceUseCaseProvider = saveSalesforceUseCaseProvider;
  }

  @Override
  public IntegrationPeopleViewModel get() {
    // Resolves all five providers per call, evaluated left to right; the DAOs are resolved before
    // the use cases.
    return newInstance(dispatcherProvider.get(), helpdeskDaoProvider.get(), salesforceDaoProvider.get(), saveHelpdeskUseCaseProvider.get(), saveSalesforceUseCaseProvider.get());
  }

  public static IntegrationPeopleViewModel_Factory create(
      Provider<Dispatcher> dispatcherProvider, Provider<HelpdeskDao> helpdeskDaoProvider,
      Provider<SalesforceDao> salesforceDaoProvider,
      Provider<SaveHelpdeskUseCase> saveHelpdeskUseCaseProvider,
      Provider<SaveSalesforceUseCase> saveSalesforceUseCaseProvider) {
    return new IntegrationPeopleViewModel_Factory(dispatcherProvider, helpdeskDaoProvider, salesforceDaoProvider, saveHelpdeskUseCaseProvider, saveSalesforceUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved values, in the same order that get() passes them.
   */
  public static IntegrationPeopleViewModel newInstance(Dispatcher dispatcher,
      HelpdeskDao helpdeskDao, SalesforceDao salesforceDao,
      SaveHelpdeskUseCase saveHelpdeskUseCase, SaveSalesforceUseCase saveSalesforceUseCase) {
    return new IntegrationPeopleViewModel(dispatcher, helpdeskDao, salesforceDao, saveHelpdeskUseCase, saveSalesforceUseCase);
  }
}
