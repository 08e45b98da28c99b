/*
 * Supplies DeleteFeedItemUseCaseImpl for Dagger. create() stores eight providers, including an
 * Android Context and a toast helper alongside the feed item API and DAO; each get() reads all
 * eight and passes them through newInstance to the constructor, returning a new use case.
 * DeleteThreadUseCaseImpl_Factory takes the same eight types in the same order.
 */
package co.renmetor.usecase;

import android.content.Context;

import co.renmetor.analytics.di.DefaultAppAnalytics;
import co.renmetor.core.util.AppLog;
import co.renmetor.core.util.ToastManager;
import co.renmetor.db.dao.FeedItemDao;
import co.renmetor.network.client.FeedItemApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteFeedItemUseCaseImpl_Factory implements Factory<DeleteFeedItemUseCaseImpl> {
  private final Provider<FeedItemApi> feedItemApiProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  /**
   * Only the Context the graph binds is passed on; whether it is the application or an activity
   * context depends on that binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Nothing is fetched here, so a binding that fails shows up on the first get().
   */
  public DeleteFeedItemUseCaseImpl_Factory(Provider<FeedItemApi> feedItemApiProvider,
      Provider<FeedItemDao> feedItemDaoProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.feedItemApiProvider = feedItemApiProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.appLogProvider = appLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public DeleteFeedItemUseCaseImpl get() {
    // The eight get() calls run left to right, API first and toast manager last; an exception from
    // any provider ends the call with no instance built.
    return newInstance(feedItemApiProvider.get(), feedItemDaoProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get(), toastManagerProvider.get());
  }

  public static DeleteFeedItemUseCaseImpl_Factory create(
      Provider<FeedItemApi> feedItemApiProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ToastManager> toastManagerProvider) {
    // Each call wraps the given providers in a new factory; the provider references are kept, not
    // copied.
    return new DeleteFeedItemUseCaseImpl_Factory(feedItemApiProvider, feedItemDaoProvider, contextProvider, ioDispatcherProvider, analyticsProvider, appLogProvider, firebaseCrashlyticsProvider, toastManagerProvider);
  }

  public static DeleteFeedItemUseCaseImpl newInstance(FeedItemApi feedItemApi,
      FeedItemDao feedItemDao, Context context, CoroutineDispatcher ioDispatcher,
      DefaultAppAnalytics analytics, AppLog appLog, FirebaseCrashlytics firebaseCrashlytics,
      ToastManager toastManager) {
    // Uses new, so callers never share a use case through this method.
    return new DeleteFeedItemUseCaseImpl(feedItemApi, feedItemDao, context, ioDispatcher, analytics, appLog, firebaseCrashlytics, toastManager);
  }
}
