/*
 * Supplies GetSummaryNotificationStyleUseCaseImpl, which needs no dependencies.
 */
package co.renmetor.notifications.messages;

import dagger.internal.Factory;

public final class GetSummaryNotificationStyleUseCaseImpl_Factory implements Factory<GetSummaryNotificationStyleUseCaseImpl> {
  @Override
  public GetSummaryNotificationStyleUseCaseImpl get() {
    // Each call still builds a new use case, even though the factory itself is shared.
    return newInstance();
  }

  /**
   * The holder class is initialized only once, on first use, so every call returns the same
   * factory.
   */
  public static GetSummaryNotificationStyleUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSummaryNotificationStyleUseCaseImpl newInstance() {
    return new GetSummaryNotificationStyleUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetSummaryNotificationStyleUseCaseImpl_Factory INSTANCE = new GetSummaryNotificationStyleUseCaseImpl_Factory();
  }
}
