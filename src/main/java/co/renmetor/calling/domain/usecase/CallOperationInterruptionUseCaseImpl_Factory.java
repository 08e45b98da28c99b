/*
 * Builds CallOperationInterruptionUseCaseImpl objects from a single CallStateUseCase provider. The
 * provider is stored at construction and read only in get, which forwards the value to
 * newInstance, so every request yields a new interruption use case.
 */
package co.renmetor.calling.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallOperationInterruptionUseCaseImpl_Factory implements Factory<CallOperationInterruptionUseCaseImpl> {
  private final Provider<CallStateUseCase> callStateUseCase;

  public CallOperationInterruptionUseCaseImpl_Factory(
      Provider<CallStateUseCase> callStateUseCase) {
    this.callStateUseCase = callStateUseCase;
  }

  @Override
  public CallOperationInterruptionUseCaseImpl get() {
    return newInstance(callStateUseCase.get());
  }

  public static CallOperationInterruptionUseCaseImpl_Factory create(
      Provider<CallStateUseCase> callStateUseCase) {
    return new CallOperationInterruptionUseCaseImpl_Factory(callStateUseCase);
  }

  public static CallOperationInterruptionUseCaseImpl newInstance(CallStateUseCase callStateUseCase) {
    return new CallOperationInterruptionUseCaseImpl(callStateUseCase);
  }
}
