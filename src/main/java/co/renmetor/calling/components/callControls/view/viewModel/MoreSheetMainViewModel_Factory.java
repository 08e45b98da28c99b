/*
 * Builds MoreSheetMainViewModel instances for Dagger from four providers: calling analytics, the
 * selected-call use case, and the audio-recording and dialpad use cases. The factory holds only
 * providers. Each get() call asks every provider for a value and passes the four values, in
 * constructor order, to newInstance, which calls the constructor directly. create and the public
 * constructor do the same thing. Neither calls any provider, so no dependency is resolved until
 * get() runs.
 */
package co.renmetor.calling.components.callControls.view.viewModel;

import dagger.internal.Factory;

import co.renmetor.calling.domain.usecase.SelectedCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase;
import co.renmetor.calling.domain.usecase.callactions.SetDialpadAiUseCase;

import com.garbeno.callanalytics.CallingAnalytics;

import javax.inject.Provider;

public final class MoreSheetMainViewModel_Factory implements Factory<MoreSheetMainViewModel> {
  /**
   * Providers are kept unresolved, and each get() on the factory calls get() on all four of them
   * again.
   */
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<SelectedCallUseCase> selectedCallUseCaseProvider;

  private final Provider<SetAudioRecordingUseCase> setAudioRecordingUseCaseProvider;

  private final Provider<SetDialpadAiUseCase> setDialpadAiUseCaseProvider;

  public MoreSheetMainViewModel_Factory(Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<SelectedCallUseCase> selectedCallUseCaseProvider,
      Provider<SetAudioRecordingUseCase> setAudioRecordingUseCaseProvider,
      Provider<SetDialpadAiUseCase> setDialpadAiUseCaseProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.selectedCallUseCaseProvider = selectedCallUseCaseProvider;
    this.setAudioRecordingUseCaseProvider = setAudioRecordingUseCaseProvider;
    this.setDialpadAiUseCaseProvider = setDialpadAiUseCaseProvider;
  }

  public static MoreSheetMainViewModel_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<SelectedCallUseCase> selectedCallUseCaseProvider,
      Provider<SetAudioRecordingUseCase> setAudioRecordingUseCaseProvider,
      Provider<SetDialpadAiUseCase> setDialpadAiUseCaseProvider) {
    return new MoreSheetMainViewModel_Factory(callingAnalyticsProvider, selectedCallUseCaseProvider, setAudioRecordingUseCaseProvider, setDialpadAiUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four dependencies can build
   * the view model without a factory.
   */
  public static MoreSheetMainViewModel newInstance(CallingAnalytics callingAnalytics,
      SelectedCallUseCase selectedCallUseCase,
      SetAudioRecordingUseCase setAudioRecordingUseCase,
      SetDialpadAiUseCase setDialpadAiUseCase) {
    return new MoreSheetMainViewModel(callingAnalytics, selectedCallUseCase, setAudioRecordingUseCase, setDialpadAiUseCase);
  }

  @Override
  public MoreSheetMainViewModel get() {
    return newInstance(callingAnalyticsProvider.get(), selectedCallUseCaseProvider.get(), setAudioRecordingUseCaseProvider.get(), setDialpadAiUseCaseProvider.get());
  }
}
