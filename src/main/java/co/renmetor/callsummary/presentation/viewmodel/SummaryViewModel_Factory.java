/*
 * Builds SummaryViewModel instances for Dagger from five providers: a CallSummaryRepository, a
 * CallSummaryAnalyticsManager, Android Resources, a Call and a Resources.Theme. The constructor or
 * create only stores the providers. Each get reads every provider once and hands the values to
 * newInstance, which calls the view model constructor.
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
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<CallSummaryRepository> repoProvider;

  private final Provider<CallSummaryAnalyticsManager> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  // Like every provider here, it is read again on each get, not once at construction.
  private final Provider<Call> callInfoProvider;

  private final Provider<Resources.Theme> themeProvider;

  public SummaryViewModel_Factory(Provider<CallSummaryRepository> repoProvider,
      Provider<CallSummaryAnalyticsManager> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<Call> callInfoProvider,
      Provider<Resources.Theme> themeProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.callInfoProvider = callInfoProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Providers are read in the exact order of the SummaryViewModel constructor parameters, so
    // reordering that constructor means reordering this call and newInstance too.
    return newInstance(repoProvider.get(), analyticsProvider.get(), resourcesProvider.get(), callInfoProvider.get(), themeProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<CallSummaryRepository> repoProvider,
      Provider<CallSummaryAnalyticsManager> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<Call> callInfoProvider,
      Provider<Resources.Theme> themeProvider) {
    return new SummaryViewModel_Factory(repoProvider, analyticsProvider, resourcesProvider, callInfoProvider, themeProvider);
  }

  // Builds the view model from values already in hand, without any provider; analytics is the
  // second argument here, unlike the transcription view model factories, which take it last.
  public static SummaryViewModel newInstance(CallSummaryRepository repo,
      CallSummaryAnalyticsManager analytics, Resources resources, Call callInfo,
      Resources.Theme theme) {
    return new SummaryViewModel(repo, analytics, resources, callInfo, theme);
  }
}
