package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.addCaller.domain.AddCallerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new AddCallerControlViewCaseImpl on every get(); no instance is cached here, so any
 * sharing has to come from the providers themselves.
 */
public final class AddCallerControlViewCaseImpl_Factory implements Factory<AddCallerControlViewCaseImpl> {
  private final Provider<CoroutineDispatcher> stateProvider;

  private final Provider<AddCallerUseCase> addCallerUseCaseProvider;

  public AddCallerControlViewCaseImpl_Factory(Provider<CoroutineDispatcher> stateProvider,
      Provider<AddCallerUseCase> addCallerUseCaseProvider) {
    this.stateProvider = stateProvider;
    this.addCallerUseCaseProvider = addCallerUseCaseProvider;
  }

  @Override
  public AddCallerControlViewCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order on
    // each call.
    return newInstance(stateProvider.get(), addCallerUseCaseProvider.get());
  }

  public static AddCallerControlViewCaseImpl_Factory create(
      Provider<CoroutineDispatcher> stateProvider,
      Provider<AddCallerUseCase> addCallerUseCaseProvider) {
    return new AddCallerControlViewCaseImpl_Factory(stateProvider, addCallerUseCaseProvider);
  }

  public static AddCallerControlViewCaseImpl newInstance(CoroutineDispatcher state,
      AddCallerUseCase addCallerUseCase) {
    return new AddCallerControlViewCaseImpl(state, addCallerUseCase);
  }
}
