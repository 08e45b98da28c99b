/*
 * Builds RateCallUseCaseImpl with its four collaborators: CallRatingAnalytics, AppLog, CallApi and
 * InAppReviewUseCase. The factory stores one dagger.internal.Provider for each and fetches all
 * four on every get(), forwarding the values to newInstance in the constructor's parameter order.
 * create() only wraps the providers and fetches nothing.
 */
package com.garbeno.callrating.domain.usecase;

import com.garbeno.callrating.analytics.CallRatingAnalytics;
import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.inappreview.usecase.InAppReviewUseCase;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateCallUseCaseImpl_Factory implements Factory<RateCallUseCaseImpl> {
  private final Provider<CallRatingAnalytics> callRatingAnalytics;

  private final Provider<AppLog> appLog;

  private final Provider<CallApi> callApi;

  private final Provider<InAppReviewUseCase> inAppReviewUseCase;

  public RateCallUseCaseImpl_Factory(Provider<CallRatingAnalytics> callRatingAnalytics,
      Provider<AppLog> appLog, Provider<CallApi> callApi,
      Provider<InAppReviewUseCase> inAppReviewUseCase) {
    this.callRatingAnalytics = callRatingAnalytics;
    this.appLog = appLog;
    this.callApi = callApi;
    this.inAppReviewUseCase = inAppReviewUseCase;
  }

  @Override
  public RateCallUseCaseImpl get() {
    // Every call produces a new use case object. Whether its collaborators are shared between
    // objects depends on the providers that were passed in.
    return newInstance(callRatingAnalytics.get(), appLog.get(), callApi.get(), inAppReviewUseCase.get());
  }

  public static RateCallUseCaseImpl_Factory create(
      Provider<CallRatingAnalytics> callRatingAnalytics, Provider<AppLog> appLog, Provider<CallApi> callApi,
      Provider<InAppReviewUseCase> inAppReviewUseCase) {
    return new RateCallUseCaseImpl_Factory(callRatingAnalytics, appLog, callApi, inAppReviewUseCase);
  }

  /**
   * Arguments follow the constructor's order, and this method makes no checks on the values.
   */
  public static RateCallUseCaseImpl newInstance(CallRatingAnalytics callRatingAnalytics,
      AppLog appLog, CallApi callApi, InAppReviewUseCase inAppReviewUseCase) {
    return new RateCallUseCaseImpl(callRatingAnalytics, appLog, callApi, inAppReviewUseCase);
  }
}
