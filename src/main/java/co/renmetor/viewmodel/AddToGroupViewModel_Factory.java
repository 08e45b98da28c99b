/*
 * Creates AddToGroupViewModel objects for Dagger from a Dispatcher provider and an
 * AddToGroupUseCase provider. get() resolves both, dispatcher first, and passes them to
 * newInstance, so every call yields a new view model.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import co.renmetor.usecase.AddToGroupUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddToGroupViewModel_Factory implements Factory<AddToGroupViewModel> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AddToGroupUseCase> addToGroupUseCaseProvider;

  public AddToGroupViewModel_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<AddToGroupUseCase> addToGroupUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addToGroupUseCaseProvider = addToGroupUseCaseProvider;
  }

  @Override
  public AddToGroupViewModel get() {
    return newInstance(dispatcherProvider.get(), addToGroupUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static AddToGroupViewModel_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<AddToGroupUseCase> addToGroupUseCaseProvider) {
    return new AddToGroupViewModel_Factory(dispatcherProvider, addToGroupUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static AddToGroupViewModel newInstance(Dispatcher dispatcher,
      AddToGroupUseCase addToGroupUseCase) {
    return new AddToGroupViewModel(dispatcher, addToGroupUseCase);
  }
}
