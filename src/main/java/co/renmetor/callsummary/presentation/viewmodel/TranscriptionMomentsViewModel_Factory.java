/*
 * Builds TranscriptionMomentsViewModel instances for Dagger from providers of a
 * CallSummaryRepository, Android Resources, a Call, a Resources.Theme and a
 * CallSummaryAnalyticsManager. The constructor or the static create stores the providers once.
 * Every get call reads each provider once and passes the results to newInstance, which invokes the
 * view model constructor. Nothing is cached, so each get returns a new view model.
 */
package co.renmetor.callsummary.presentation.viewmodel;

import android.content.res.Resources;

import co.renmetor.callsummary.domain.CallSummaryRepository;
import co.renmetor.callsummary.domain.model.Call;
import co.renmetor.callsummary.util.CallSummaryAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TranscriptionMomentsViewModel_Factory implements Factory<TranscriptionMomentsViewModel> {
  private final Provider<CallSummaryRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Call> callProvider;

  private final Provider<Resources.Theme> themeProvider;

  private final Provider<CallSummaryAnalyticsManager> analyticsProvider;

  public TranscriptionMomentsViewModel_Factory(Provider<CallSummaryRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<Call> callProvider,
      Provider<Resources.Theme> themeProvider,
      Provider<CallSummaryAnalyticsManager> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.callProvider = callProvider;
    this.themeProvider = themeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TranscriptionMomentsViewModel get() {
    // Values go in repository, resources, call, theme, analytics order, which must match the view
    // model constructor; analytics is last here, whereas SummaryViewModel takes it second.
    return newInstance(repoProvider.get(), resourcesProvider.get(), callProvider.get(), themeProvider.get(), analyticsProvider.get());
  }

  public static TranscriptionMomentsViewModel_Factory create(
      Provider<CallSummaryRepository> repoProvider, Provider<Resources> resourcesProvider,
      Provider<Call> callProvider, Provider<Resources.Theme> themeProvider,
      Provider<CallSummaryAnalyticsManager> analyticsProvider) {
    return new TranscriptionMomentsViewModel_Factory(repoProvider, resourcesProvider, callProvider, themeProvider, analyticsProvider);
  }

  // Builds the view model from values already in hand, without going through any provider.
  public static TranscriptionMomentsViewModel newInstance(CallSummaryRepository repo,
      Resources resources, Call call, Resources.Theme theme,
      CallSummaryAnalyticsManager analytics) {
    return new TranscriptionMomentsViewModel(repo, resources, call, theme, analytics);
  }
}
