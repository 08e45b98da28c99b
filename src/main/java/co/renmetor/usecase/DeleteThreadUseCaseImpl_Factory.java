/*
 * Supplies DeleteThreadUseCaseImpl for Dagger, with the same eight dependency types, in the same
 * order, as DeleteFeedItemUseCaseImpl_Factory. The constructor keeps the providers; get() pulls
 * one value from each and passes them to newInstance, which calls the constructor, so every get()
 * yields a fresh use case. newInstance also serves callers who already hold the eight values.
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

public final class DeleteThreadUseCaseImpl_Factory implements Factory<DeleteThreadUseCaseImpl> {
  private final Provider<FeedItemApi> feedItemApiProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  /**
   * A Context provider is kept, so each get() receives whatever Context the graph supplies at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public DeleteThreadUseCaseImpl_Factory(Provider<FeedItemApi> feedItemApiProvider,
      Provider<FeedItemDao> feedItemDaoProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ToastManager> toastManagerProvider) {
    // Stores references only; dependency errors appear at the first get().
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
  public DeleteThreadUseCaseImpl get() {
    // Values are fetched left to right, from the feed item API to the toast manager; a throwing
    // provider stops the call before construction, so no use case is built.
    return newInstance(feedItemApiProvider.get(), feedItemDaoProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get(), toastManagerProvider.get());
  }

  public static DeleteThreadUseCaseImpl_Factory create(
      Provider<FeedItemApi> feedItemApiProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ToastManager> toastManagerProvider) {
    // Static entry equivalent to the constructor; it returns a new factory each call.
    return new DeleteThreadUseCaseImpl_Factory(feedItemApiProvider, feedItemDaoProvider, contextProvider, ioDispatcherProvider, analyticsProvider, appLogProvider, firebaseCrashlyticsProvider, toastManagerProvider);
  }

  public static DeleteThreadUseCaseImpl newInstance(FeedItemApi feedItemApi,
      FeedItemDao feedItemDao, Context context, CoroutineDispatcher ioDispatcher,
      DefaultAppAnalytics analytics, AppLog appLog, FirebaseCrashlytics firebaseCrashlytics,
      ToastManager toastManager) {
    // Argument order follows the constructor; if the constructor's order changes, get() and this
    // call must change with it.
    return new DeleteThreadUseCaseImpl(feedItemApi, feedItemDao, context, ioDispatcher, analytics, appLog, firebaseCrashlytics, toastManager);
  }
}
