/*
 * Creates HangupCallCenterCallViewCaseImpl objects for Dagger from a HangupUseCase and an outer
 * coroutine scope. Both are read from Providers on each get, not when the factory is constructed.
 */
package co.renmetor.calling.callCenter.viewcase;

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HangupCallCenterCallViewCaseImpl_Factory implements Factory<HangupCallCenterCallViewCaseImpl> {
  private final Provider<HangupUseCase> hangupUseCaseProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Only stores the two Providers; neither is called until get runs.
   */
  public HangupCallCenterCallViewCaseImpl_Factory(Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HangupCallCenterCallViewCaseImpl get() {
    // Resolves the hang-up use case before the scope, and returns a new view case on every call.
    return newInstance(hangupUseCaseProvider.get(), externalScopeProvider.get());
  }

  public static HangupCallCenterCallViewCaseImpl_Factory create(
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new HangupCallCenterCallViewCaseImpl_Factory(hangupUseCaseProvider, externalScopeProvider);
  }

  /**
   * Builds the view case from values already resolved, bypassing the Providers.
   */
  public static HangupCallCenterCallViewCaseImpl newInstance(HangupUseCase hangupUseCase,
      CoroutineScope externalScope) {
    return new HangupCallCenterCallViewCaseImpl(hangupUseCase, externalScope);
  }
}
