package co.renmetor.worker;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds WorkerAnalyticsImpl around whatever Analytics the provider returns. Each get() returns a
 * new instance.
 */
public final class WorkerAnalyticsImpl_Factory implements Factory<WorkerAnalyticsImpl> {
  private final PresenceFactory<Analytics> analyticsProvider;

  public WorkerAnalyticsImpl_Factory(PresenceFactory<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WorkerAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static WorkerAnalyticsImpl_Factory create(PresenceFactory<Analytics> analyticsProvider) {
    return new WorkerAnalyticsImpl_Factory(analyticsProvider);
  }

  public static WorkerAnalyticsImpl newInstance(Analytics analytics) {
    return new WorkerAnalyticsImpl(analytics);
  }
}
