/*
 * Supplies TranscriptionSearchViewModel instances to Dagger. It holds providers for the
 * CallSummaryRepository, Android Resources, a Call, a Resources.Theme and the
 * CallSummaryAnalyticsManager. get reads each of them once per call and forwards the values
 * through newInstance to the view model constructor, so every get yields a new view model built
 * from whatever the providers return at that moment.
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
public final class TranscriptionSearchViewModel_Factory implements Factory<TranscriptionSearchViewModel> {
  private final Provider<CallSummaryRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Call> callProvider;

  private final Provider<Resources.Theme> themeProvider;

  private final Provider<CallSummaryAnalyticsManager> analyticsProvider;

  public TranscriptionSearchViewModel_Factory(Provider<CallSummaryRepository> repoProvider,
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
  public TranscriptionSearchViewModel get() {
    // Argument order (repository, resources, call, theme, analytics) mirrors the view model
    // constructor exactly; adding a dependency means changing the field, the constructor, create,
    // this call and newInstance together.
    return newInstance(repoProvider.get(), resourcesProvider.get(), callProvider.get(), themeProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the public constructor, with the same parameter order.
  public static TranscriptionSearchViewModel_Factory create(
      Provider<CallSummaryRepository> repoProvider, Provider<Resources> resourcesProvider,
      Provider<Call> callProvider, Provider<Resources.Theme> themeProvider,
      Provider<CallSummaryAnalyticsManager> analyticsProvider) {
    return new TranscriptionSearchViewModel_Factory(repoProvider, resourcesProvider, callProvider, themeProvider, analyticsProvider);
  }

  public static TranscriptionSearchViewModel newInstance(CallSummaryRepository repo,
      Resources resources, Call call, Resources.Theme theme,
      CallSummaryAnalyticsManager analytics) {
    return new TranscriptionSearchViewModel(repo, resources, call, theme, analytics);
  }
}
