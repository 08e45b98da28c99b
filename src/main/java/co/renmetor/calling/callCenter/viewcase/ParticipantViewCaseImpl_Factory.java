package co.renmetor.calling.callCenter.viewcase;

import rf.e_2;
import rf.i_2;

/**
 * Combines the operator and supervisor view cases. Each get() builds a new ParticipantViewCaseImpl
 * and asks both sources again.
 */
public final class ParticipantViewCaseImpl_Factory implements e_2<ParticipantViewCaseImpl> {
  private final i_2<OperatorParticipantViewCase> operatorParticipantViewCaseProvider;

  private final i_2<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider;

  public ParticipantViewCaseImpl_Factory(
      i_2<OperatorParticipantViewCase> operatorParticipantViewCaseProvider,
      i_2<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider) {
    this.operatorParticipantViewCaseProvider = operatorParticipantViewCaseProvider;
    this.supervisorParticipantViewCaseProvider = supervisorParticipantViewCaseProvider;
  }

  public static ParticipantViewCaseImpl_Factory createFactory(
      i_2<OperatorParticipantViewCase> operatorParticipantViewCaseProvider,
      i_2<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider) {
    return new ParticipantViewCaseImpl_Factory(operatorParticipantViewCaseProvider, supervisorParticipantViewCaseProvider);
  }

  /**
   * Operator comes first and supervisor second, matching the constructor. Their types differ, so
   * swapping them fails to compile.
   */
  public static ParticipantViewCaseImpl createInstance(
      OperatorParticipantViewCase operatorParticipantView,
      SupervisorParticipantViewCase supervisorParticipantView) {
    return new ParticipantViewCaseImpl(operatorParticipantView, supervisorParticipantView);
  }

  @Override
  public ParticipantViewCaseImpl get() {
    return createInstance(operatorParticipantViewCaseProvider.get(), supervisorParticipantViewCaseProvider.get());
  }
}
