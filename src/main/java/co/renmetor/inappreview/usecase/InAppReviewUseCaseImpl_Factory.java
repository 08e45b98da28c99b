/*
 * Creates InAppReviewUseCaseImpl from five dependencies: a user repository, review analytics, the
 * in-app review data store, a time provider and a coroutine dispatcher. create and the constructor
 * only store the five providers. get() reads each provider in argument order and passes the values
 * to newInstance, which calls the constructor. newInstance can also be called directly with ready
 * values.
 */
package co.renmetor.inappreview.usecase;

import co.renmetor.core.data.datastore.InAppReviewDataStore;
import co.renmetor.core.domain.repository.UserRepository;
import co.renmetor.core.util.TimeProvider;
import co.renmetor.inappreview.InAppReviewAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InAppReviewUseCaseImpl_Factory implements Factory<InAppReviewUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InAppReviewAnalytics> analyticsProvider;

  private final Provider<InAppReviewDataStore> inAppReviewDataStoreProvider;

  /**
   * Named timeProvider without the Provider suffix the other fields carry, but it still holds a
   * Provider<TimeProvider>; get() unwraps it to the TimeProvider handed to the use case.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Passed as the use case's defaultDispatcher argument; this factory does not choose or change
   * the dispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public InAppReviewUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<InAppReviewAnalytics> analyticsProvider,
      Provider<InAppReviewDataStore> inAppReviewDataStoreProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.inAppReviewDataStoreProvider = inAppReviewDataStoreProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public InAppReviewUseCaseImpl get() {
    // Providers are read left to right in constructor order, once per call. Each get() yields a
    // new use case with freshly fetched dependencies, or with shared ones where their bindings are
    // scoped.
    return newInstance(userRepositoryProvider.get(), analyticsProvider.get(), inAppReviewDataStoreProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  public static InAppReviewUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<InAppReviewAnalytics> analyticsProvider,
      Provider<InAppReviewDataStore> inAppReviewDataStoreProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new InAppReviewUseCaseImpl_Factory(userRepositoryProvider, analyticsProvider, inAppReviewDataStoreProvider, timeProvider, defaultDispatcherProvider);
  }

  /**
   * Does no checks of its own; whatever it receives goes straight to the constructor.
   */
  public static InAppReviewUseCaseImpl newInstance(UserRepository userRepository,
      InAppReviewAnalytics analytics, InAppReviewDataStore inAppReviewDataStore,
      TimeProvider timeProvider, CoroutineDispatcher defaultDispatcher) {
    return new InAppReviewUseCaseImpl(userRepository, analytics, inAppReviewDataStore, timeProvider, defaultDispatcher);
  }
}
