/*
 * Builds HoldStateTransferViewCaseImpl objects from the same four dependencies the cold and
 * voicemail factories take: a log, an interruption use case, a primary-number use case and a
 * TransferStateViewCase. The constructor and create store the providers untouched. Every get call
 * resolves all four and builds a fresh instance through newInstance.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase;
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HoldStateTransferViewCaseImpl_Factory implements Factory<HoldStateTransferViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  private final Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider;

  /**
   * Whether different view cases end up with the same TransferStateViewCase depends on how this
   * provider is bound. This factory does not cache what it returns.
   */
  private final Provider<TransferStateViewCase> transferStateViewCaseProvider;

  public HoldStateTransferViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    this.logProvider = logProvider;
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.primaryNumberUseCaseProvider = primaryNumberUseCaseProvider;
    this.transferStateViewCaseProvider = transferStateViewCaseProvider;
  }

  @Override
  public HoldStateTransferViewCaseImpl get() {
    // Providers are resolved in declared order, log first. An exception from any of them
    // propagates and skips the ones after it.
    return newInstance(logProvider.get(), interruptionUseCaseProvider.get(), primaryNumberUseCaseProvider.get(), transferStateViewCaseProvider.get());
  }

  public static HoldStateTransferViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    return new HoldStateTransferViewCaseImpl_Factory(logProvider, interruptionUseCaseProvider, primaryNumberUseCaseProvider, transferStateViewCaseProvider);
  }

  /**
   * Static path for building the view case from ready dependencies, also used by get.
   */
  public static HoldStateTransferViewCaseImpl newInstance(AppLog log,
      CallOperationInterruptionUseCase interruptionUseCase,
      IsPrimaryNumberUseCase primaryNumberUseCase, TransferStateViewCase transferStateViewCase) {
    return new HoldStateTransferViewCaseImpl(log, interruptionUseCase, primaryNumberUseCase, transferStateViewCase);
  }
}
