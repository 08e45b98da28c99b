/*
 * Supplies OnboardingLauncherImpl to Dagger. One shared factory object, created lazily through a
 * holder class, builds a new launcher with no arguments on every get().
 */
package co.renmetor.permissionsonboarding.launcher;

import dagger.internal.Factory;

public final class OnboardingLauncherImpl_Factory implements Factory<OnboardingLauncherImpl> {
  @Override
  public OnboardingLauncherImpl get() {
    return newInstance();
  }

  public static OnboardingLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingLauncherImpl newInstance() {
    return new OnboardingLauncherImpl();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OnboardingLauncherImpl_Factory INSTANCE = new OnboardingLauncherImpl_Factory();
  }
}
