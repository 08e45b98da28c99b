/*
 * Creates CallRatingFragmentViewModel objects for Dagger from three providers: a bad-rating log
 * sender, a call-rating use case and a CoroutineScope. The providers are stored at construction
 * and are only resolved in get(), which passes the three results to newInstance in constructor
 * order. create is a static equivalent of the constructor.
 */
package co.renmetor.conversation.callrating.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.callrating.domain.usecase.RateCallUseCase;
import com.garbeno.core.domain.usecase.BadRatingSendLogsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRatingFragmentViewModel_Factory implements Factory<CallRatingFragmentViewModel> {
  private final Provider<BadRatingSendLogsUseCase> badRatingSendLogsUseCaseProvider;

  private final Provider<RateCallUseCase> rateCallUseCaseProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public CallRatingFragmentViewModel_Factory(
      Provider<BadRatingSendLogsUseCase> badRatingSendLogsUseCaseProvider,
      Provider<RateCallUseCase> rateCallUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.badRatingSendLogsUseCaseProvider = badRatingSendLogsUseCaseProvider;
    this.rateCallUseCaseProvider = rateCallUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CallRatingFragmentViewModel get() {
    // Java evaluates these arguments left to right, so the log-sender provider is called first and
    // the scope provider last. Every call yields a new view model.
    return newInstance(badRatingSendLogsUseCaseProvider.get(), rateCallUseCaseProvider.get(), externalScopeProvider.get());
  }

  public static CallRatingFragmentViewModel_Factory create(
      Provider<BadRatingSendLogsUseCase> badRatingSendLogsUseCaseProvider,
      Provider<RateCallUseCase> rateCallUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new CallRatingFragmentViewModel_Factory(badRatingSendLogsUseCaseProvider, rateCallUseCaseProvider, externalScopeProvider);
  }

  /**
   * The argument order must match the CallRatingFragmentViewModel constructor, because both the
   * use cases and the scope are passed by position.
   */
  public static CallRatingFragmentViewModel newInstance(
      BadRatingSendLogsUseCase badRatingSendLogsUseCase, RateCallUseCase rateCallUseCase,
      CoroutineScope externalScope) {
    return new CallRatingFragmentViewModel(badRatingSendLogsUseCase, rateCallUseCase, externalScope);
  }
}
