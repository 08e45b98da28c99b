/*
 * Supplies SupervisorParticipantViewCaseImpl objects, which take no dependencies. create() hands
 * back one shared factory, and each get() constructs a new view case through newInstance.
 */
package co.renmetor.calling.callCenter.viewcase;

import dagger.internal.Factory;

public final class SupervisorParticipantViewCaseImpl_Factory implements Factory<SupervisorParticipantViewCaseImpl> {
  @Override
  public SupervisorParticipantViewCaseImpl get() {
    return newInstance();
  }

  public static SupervisorParticipantViewCaseImpl_Factory create() {
    // The shared factory is created lazily when InstanceHolder is first loaded, which the JVM
    // makes thread-safe.
    return InstanceHolder.INSTANCE;

  }

  public static SupervisorParticipantViewCaseImpl newInstance() {
    return new SupervisorParticipantViewCaseImpl();
  }

  private static final class InstanceHolder {
    static final SupervisorParticipantViewCaseImpl_Factory INSTANCE = new SupervisorParticipantViewCaseImpl_Factory();

  }
}
