package co.renmetor.calling.domain.usecase;

import rf.e_2;
import rf.i_2;

/**
 * Factory for CallStateUseCaseImpl, whose single input is a GetCallUseCase.
 */
public final class CallStateUseCaseImpl_Factory implements e_2<CallStateUseCaseImpl> {
  private final i_2<GetCallUseCase> getCallUseCase;

  public CallStateUseCaseImpl_Factory(i_2<GetCallUseCase> getCallUseCase) {
    this.getCallUseCase = getCallUseCase;
  }

  @Override
  public CallStateUseCaseImpl get() {
    // Builds a new instance per call around whatever GetCallUseCase the source returns.
    return newInstance(getCallUseCase.get());
  }

  public static CallStateUseCaseImpl_Factory create(
      i_2<GetCallUseCase> getCallUseCase) {
    return new CallStateUseCaseImpl_Factory(getCallUseCase);
  }

  public static CallStateUseCaseImpl newInstance(GetCallUseCase getCallUseCase) {
    return new CallStateUseCaseImpl(getCallUseCase);
  }
}
