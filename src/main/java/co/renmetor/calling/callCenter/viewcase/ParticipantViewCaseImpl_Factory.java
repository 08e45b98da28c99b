/*
 * Builds ParticipantViewCaseImpl objects for Dagger from two view cases, an operator one and a
 * supervisor one. The factory stores a Provider for each. get() reads both and passes them to
 * createInstance, which calls the constructor, while createFactory builds the factory from the
 * providers.
 */
package co.renmetor.calling.callCenter.viewcase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParticipantViewCaseImpl_Factory implements Factory<ParticipantViewCaseImpl> {
  private final Provider<OperatorParticipantViewCase> operatorParticipantViewCaseProvider;

  private final Provider<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider;

  public ParticipantViewCaseImpl_Factory(
      Provider<OperatorParticipantViewCase> operatorParticipantViewCaseProvider,
      Provider<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider) {
    this.operatorParticipantViewCaseProvider = operatorParticipantViewCaseProvider;
    this.supervisorParticipantViewCaseProvider = supervisorParticipantViewCaseProvider;
  }

  public static ParticipantViewCaseImpl_Factory createFactory(
      Provider<OperatorParticipantViewCase> operatorParticipantViewCaseProvider,
      Provider<SupervisorParticipantViewCase> supervisorParticipantViewCaseProvider) {
    return new ParticipantViewCaseImpl_Factory(operatorParticipantViewCaseProvider, supervisorParticipantViewCaseProvider);
  }

  /**
   * The parameter names drop the Case suffix, but their types are the operator and supervisor
   * view-case interfaces. They are passed to the constructor in that order, operator first.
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
