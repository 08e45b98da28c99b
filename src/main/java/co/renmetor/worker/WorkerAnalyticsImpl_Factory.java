/*
 * Builds WorkerAnalyticsImpl from a single Analytics provider, which is resolved only when get()
 * is called, and returns a new instance every time.
 */
package co.renmetor.worker;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class WorkerAnalyticsImpl_Factory implements Factory<WorkerAnalyticsImpl> {
  /**
   * Asks for the general Analytics type, whereas the profile and refresh-user factories request
   * DefaultAppAnalytics.
   */
  private final Provider<Analytics> analyticsProvider;

  public WorkerAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WorkerAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static WorkerAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new WorkerAnalyticsImpl_Factory(analyticsProvider);
  }

  public static WorkerAnalyticsImpl newInstance(Analytics analytics) {
    return new WorkerAnalyticsImpl(analytics);
  }
}
