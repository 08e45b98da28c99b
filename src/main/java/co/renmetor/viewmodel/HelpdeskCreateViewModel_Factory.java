/*
 * Supplies HelpdeskCreateViewModel objects from a provider for an external coroutine scope and one
 * for the ticket-creation use case. get resolves both and passes them to newInstance. Nothing is
 * cached, so every get returns a new view model.
 */
package co.renmetor.viewmodel;

import co.renmetor.usecase.CreateHelpdeskTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HelpdeskCreateViewModel_Factory implements Factory<HelpdeskCreateViewModel> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CreateHelpdeskTicketUseCase> createHelpdeskTicketProvider;

  /**
   * Null providers are not rejected here; they fail only when get runs.
   */
  public HelpdeskCreateViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CreateHelpdeskTicketUseCase> createHelpdeskTicketProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.createHelpdeskTicketProvider = createHelpdeskTicketProvider;
  }

  /**
   * The scope provider is queried before the use-case provider, matching the constructor's
   * parameter order.
   */
  @Override
  public HelpdeskCreateViewModel get() {
    return newInstance(externalScopeProvider.get(), createHelpdeskTicketProvider.get());
  }

  public static HelpdeskCreateViewModel_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CreateHelpdeskTicketUseCase> createHelpdeskTicketProvider) {
    return new HelpdeskCreateViewModel_Factory(externalScopeProvider, createHelpdeskTicketProvider);
  }

  public static HelpdeskCreateViewModel newInstance(CoroutineScope externalScope,
      CreateHelpdeskTicketUseCase createHelpdeskTicket) {
    return new HelpdeskCreateViewModel(externalScope, createHelpdeskTicket);
  }
}
