/*
 * Builds VoicemailTransferViewCaseImpl objects with the same four inputs as the cold and hold
 * transfer factories: a log, a call operation interruption use case, a primary-number use case and
 * a TransferStateViewCase. The providers are kept as given and resolved together each time get
 * runs. Their results pass through newInstance to the constructor, which yields a distinct view
 * case per call.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase;
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoicemailTransferViewCaseImpl_Factory implements Factory<VoicemailTransferViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  private final Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider;

  private final Provider<TransferStateViewCase> transferStateViewCaseProvider;

  /**
   * Providers are stored without being called, so building this factory triggers no dependency
   * creation. A null provider only fails later, inside get.
   */
  public VoicemailTransferViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    this.logProvider = logProvider;
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.primaryNumberUseCaseProvider = primaryNumberUseCaseProvider;
    this.transferStateViewCaseProvider = transferStateViewCaseProvider;
  }

  @Override
  public VoicemailTransferViewCaseImpl get() {
    // Argument order here must stay in step with newInstance and the VoicemailTransferViewCaseImpl
    // constructor. The four types differ, so a mismatch fails to compile rather than swapping
    // values.
    return newInstance(logProvider.get(), interruptionUseCaseProvider.get(), primaryNumberUseCaseProvider.get(), transferStateViewCaseProvider.get());
  }

  public static VoicemailTransferViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    return new VoicemailTransferViewCaseImpl_Factory(logProvider, interruptionUseCaseProvider, primaryNumberUseCaseProvider, transferStateViewCaseProvider);
  }

  public static VoicemailTransferViewCaseImpl newInstance(AppLog log,
      CallOperationInterruptionUseCase interruptionUseCase,
      IsPrimaryNumberUseCase primaryNumberUseCase, TransferStateViewCase transferStateViewCase) {
    return new VoicemailTransferViewCaseImpl(log, interruptionUseCase, primaryNumberUseCase, transferStateViewCase);
  }
}
