/*
 * Builds ParkCallViewCaseImpl objects. Unlike the cold, hold and voicemail factories, it takes a
 * CallingAnalytics provider in place of the primary-number use case, alongside the log, the
 * interruption use case and the TransferStateViewCase. get resolves all four providers on each
 * call and passes them to newInstance, which creates a new view case every time.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkCallViewCaseImpl_Factory implements Factory<ParkCallViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  /**
   * Analytics comes second in both the constructor and newInstance, matching the order of the
   * ParkCallViewCaseImpl constructor's parameters.
   */
  private final Provider<CallingAnalytics> analyticsProvider;

  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  private final Provider<TransferStateViewCase> transferStateViewCaseProvider;

  public ParkCallViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CallingAnalytics> analyticsProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    this.logProvider = logProvider;
    this.analyticsProvider = analyticsProvider;
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.transferStateViewCaseProvider = transferStateViewCaseProvider;
  }

  @Override
  public ParkCallViewCaseImpl get() {
    // No result is cached, so two get calls yield two distinct ParkCallViewCaseImpl objects. Their
    // dependencies may still be shared if the providers return the same objects.
    return newInstance(logProvider.get(), analyticsProvider.get(), interruptionUseCaseProvider.get(), transferStateViewCaseProvider.get());
  }

  public static ParkCallViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CallingAnalytics> analyticsProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    return new ParkCallViewCaseImpl_Factory(logProvider, analyticsProvider, interruptionUseCaseProvider, transferStateViewCaseProvider);
  }

  public static ParkCallViewCaseImpl newInstance(AppLog log, CallingAnalytics analytics,
      CallOperationInterruptionUseCase interruptionUseCase,
      TransferStateViewCase transferStateViewCase) {
    return new ParkCallViewCaseImpl(log, analytics, interruptionUseCase, transferStateViewCase);
  }
}
