/*
 * Builds AddCallerControlViewCaseImpl objects for Dagger from two providers, a coroutine
 * dispatcher and an AddCallerUseCase. The constructor and create() only store the providers. get()
 * asks each provider for a value, dispatcher first, and passes both to newInstance(), which calls
 * the constructor.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.addCaller.domain.AddCallerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCallerControlViewCaseImpl_Factory implements Factory<AddCallerControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AddCallerUseCase> addCallerUseCaseProvider;

  public AddCallerControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddCallerUseCase> addCallerUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addCallerUseCaseProvider = addCallerUseCaseProvider;
  }

  @Override
  public AddCallerControlViewCaseImpl get() {
    // Each call reads both providers again, so one factory can produce many instances. A provider
    // that throws stops construction before newInstance runs.
    return newInstance(dispatcherProvider.get(), addCallerUseCaseProvider.get());
  }

  public static AddCallerControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddCallerUseCase> addCallerUseCaseProvider) {
    return new AddCallerControlViewCaseImpl_Factory(dispatcherProvider, addCallerUseCaseProvider);
  }

  public static AddCallerControlViewCaseImpl newInstance(CoroutineDispatcher dispatcher,
      AddCallerUseCase addCallerUseCase) {
    return new AddCallerControlViewCaseImpl(dispatcher, addCallerUseCase);
  }
}
