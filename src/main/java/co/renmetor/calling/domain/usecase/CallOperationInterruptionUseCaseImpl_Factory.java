package co.renmetor.calling.domain.usecase;

import rf.e_2;
import rf.i_2;

/**
 * Factory for CallOperationInterruptionUseCaseImpl, whose only input is a CallStateUseCase.
 */
public final class CallOperationInterruptionUseCaseImpl_Factory implements e_2<CallOperationInterruptionUseCaseImpl> {
  private final i_2<CallStateUseCase> callStateUseCase;

  public CallOperationInterruptionUseCaseImpl_Factory(
      i_2<CallStateUseCase> callStateUseCase) {
    this.callStateUseCase = callStateUseCase;
  }

  @Override
  public CallOperationInterruptionUseCaseImpl get() {
    // The source is untouched while the factory is constructed. It must be able to supply a
    // CallStateUseCase by the time this runs.
    return newInstance(callStateUseCase.get());
  }

  public static CallOperationInterruptionUseCaseImpl_Factory create(
      i_2<CallStateUseCase> callStateUseCase) {
    return new CallOperationInterruptionUseCaseImpl_Factory(callStateUseCase);
  }

  public static CallOperationInterruptionUseCaseImpl newInstance(CallStateUseCase callStateUseCase) {
    return new CallOperationInterruptionUseCaseImpl(callStateUseCase);
  }
}
