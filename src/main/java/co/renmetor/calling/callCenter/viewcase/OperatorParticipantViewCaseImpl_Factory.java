/*
 * Supplies OperatorParticipantViewCaseImpl objects, which need no dependencies. create() returns
 * one shared factory, and each get() builds a new view case.
 */
package co.renmetor.calling.callCenter.viewcase;

import dagger.internal.Factory;

public final class OperatorParticipantViewCaseImpl_Factory implements Factory<OperatorParticipantViewCaseImpl> {
  @Override
  public OperatorParticipantViewCaseImpl get() {
    return newInstance();
  }

  public static OperatorParticipantViewCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;

  }

  public static OperatorParticipantViewCaseImpl newInstance() {
    return new OperatorParticipantViewCaseImpl();
  }

  /**
   * The JVM creates INSTANCE only when create() first loads this class, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final OperatorParticipantViewCaseImpl_Factory INSTANCE = new OperatorParticipantViewCaseImpl_Factory();

  }
}
