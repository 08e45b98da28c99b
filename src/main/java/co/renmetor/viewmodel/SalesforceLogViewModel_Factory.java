/*
 * Supplies SalesforceLogViewModel objects from two providers, one for an external coroutine scope
 * and one for the activity-logging use case. get resolves both and passes them through newInstance
 * to the constructor. Every get call builds a new view model, since only the providers are stored.
 */
package co.renmetor.viewmodel;

import co.renmetor.usecase.LogSalesforceActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SalesforceLogViewModel_Factory implements Factory<SalesforceLogViewModel> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<LogSalesforceActivityUseCase> logSalesforceActivityProvider;

  public SalesforceLogViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<LogSalesforceActivityUseCase> logSalesforceActivityProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.logSalesforceActivityProvider = logSalesforceActivityProvider;
  }

  @Override
  public SalesforceLogViewModel get() {
    return newInstance(externalScopeProvider.get(), logSalesforceActivityProvider.get());
  }

  public static SalesforceLogViewModel_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<LogSalesforceActivityUseCase> logSalesforceActivityProvider) {
    return new SalesforceLogViewModel_Factory(externalScopeProvider, logSalesforceActivityProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding a scope and a use case can build the
   * view model without going through providers.
   */
  public static SalesforceLogViewModel newInstance(CoroutineScope externalScope,
      co.renmetor.usecase.LogSalesforceActivityUseCase logSalesforceActivity) {
    return new SalesforceLogViewModel(externalScope, logSalesforceActivity);
  }
}
