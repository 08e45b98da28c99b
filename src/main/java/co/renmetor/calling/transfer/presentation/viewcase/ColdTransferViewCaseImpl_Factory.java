/*
 * Builds ColdTransferViewCaseImpl objects from four providers: logging, call operation
 * interruption, primary-number checking and the TransferStateViewCase. The constructor and create
 * only store the providers. get resolves all four on every call and hands them to newInstance,
 * which calls the constructor, so no instance is cached here.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase;
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColdTransferViewCaseImpl_Factory implements Factory<ColdTransferViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  private final Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider;

  private final Provider<TransferStateViewCase> transferStateViewCaseProvider;

  /**
   * There are no null checks: a null provider is stored as is and only fails with a
   * NullPointerException once get dereferences it.
   */
  public ColdTransferViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    this.logProvider = logProvider;
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.primaryNumberUseCaseProvider = primaryNumberUseCaseProvider;
    this.transferStateViewCaseProvider = transferStateViewCaseProvider;
  }

  @Override
  public ColdTransferViewCaseImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the later providers are
    // not consulted and no view case is built.
    return newInstance(logProvider.get(), interruptionUseCaseProvider.get(), primaryNumberUseCaseProvider.get(), transferStateViewCaseProvider.get());
  }

  public static ColdTransferViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> primaryNumberUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    return new ColdTransferViewCaseImpl_Factory(logProvider, interruptionUseCaseProvider, primaryNumberUseCaseProvider, transferStateViewCaseProvider);
  }

  /**
   * Builds the view case without going through the providers, for callers that already hold the
   * four dependencies. The parameter order matches the constructor.
   */
  public static ColdTransferViewCaseImpl newInstance(AppLog log,
      CallOperationInterruptionUseCase interruptionUseCase,
      IsPrimaryNumberUseCase primaryNumberUseCase, TransferStateViewCase transferStateViewCase) {
    return new ColdTransferViewCaseImpl(log, interruptionUseCase, primaryNumberUseCase, transferStateViewCase);
  }
}
