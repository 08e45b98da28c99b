/*
 * Supplies CallStateUseCaseImpl objects built around a GetCallUseCase. The provider is resolved on
 * each get and passed through newInstance, so each call yields a new state use case.
 */
package co.renmetor.calling.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallStateUseCaseImpl_Factory implements Factory<CallStateUseCaseImpl> {
  private final Provider<GetCallUseCase> getCallUseCase;

  public CallStateUseCaseImpl_Factory(Provider<GetCallUseCase> getCallUseCase) {
    this.getCallUseCase = getCallUseCase;
  }

  @Override
  public CallStateUseCaseImpl get() {
    return newInstance(getCallUseCase.get());
  }

  public static CallStateUseCaseImpl_Factory create(
      Provider<GetCallUseCase> getCallUseCase) {
    return new CallStateUseCaseImpl_Factory(getCallUseCase);
  }

  public static CallStateUseCaseImpl newInstance(GetCallUseCase getCallUseCase) {
    return new CallStateUseCaseImpl(getCallUseCase);
  }
}
