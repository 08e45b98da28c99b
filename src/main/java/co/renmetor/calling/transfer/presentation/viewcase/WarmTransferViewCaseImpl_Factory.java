/*
 * Builds WarmTransferViewCaseImpl objects from seven dependencies: a log, call identification
 * conversion, an external CoroutineScope, call operation interruption, hangup, the warm transfer
 * use case and the TransferStateViewCase. The constructor and create store the seven providers
 * unresolved. get resolves all of them on every call and passes them, in that fixed order, to
 * newInstance, which calls the view case constructor. Each get therefore returns a new view case,
 * while the providers decide whether the underlying dependencies are shared.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCase;
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;
import co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarmTransferViewCaseImpl_Factory implements Factory<WarmTransferViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCaseProvider;

  /**
   * The scope is taken from this provider rather than created here, so its lifetime is set by
   * whoever binds it, not by this factory.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  private final Provider<HangupUseCase> hangupUseCaseProvider;

  private final Provider<WarmTransferUseCase> warmTransferUseCaseProvider;

  private final Provider<TransferStateViewCase> transferStateViewCaseProvider;

  /**
   * No validation happens here; a null provider is only noticed when get dereferences it.
   */
  public WarmTransferViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<WarmTransferUseCase> warmTransferUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    this.logProvider = logProvider;
    this.callIdentificationConversionUseCaseProvider = callIdentificationConversionUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.warmTransferUseCaseProvider = warmTransferUseCaseProvider;
    this.transferStateViewCaseProvider = transferStateViewCaseProvider;
  }

  @Override
  public WarmTransferViewCaseImpl get() {
    // The seven providers are resolved left to right. If any of them throws, those after it are
    // skipped and no view case is created.
    return newInstance(logProvider.get(), callIdentificationConversionUseCaseProvider.get(), externalScopeProvider.get(), interruptionUseCaseProvider.get(), hangupUseCaseProvider.get(), warmTransferUseCaseProvider.get(), transferStateViewCaseProvider.get());
  }

  public static WarmTransferViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<WarmTransferUseCase> warmTransferUseCaseProvider,
      Provider<TransferStateViewCase> transferStateViewCaseProvider) {
    return new WarmTransferViewCaseImpl_Factory(logProvider, callIdentificationConversionUseCaseProvider, externalScopeProvider, interruptionUseCaseProvider, hangupUseCaseProvider, warmTransferUseCaseProvider, transferStateViewCaseProvider);
  }

  /**
   * Lets a caller that already has all seven dependencies build the view case without providers.
   * The parameter order matches get and the constructor, and because every type is distinct, a
   * reordering mistake is caught at compile time.
   */
  public static WarmTransferViewCaseImpl newInstance(AppLog log,
      CallIdentificationConversionUseCase callIdentificationConversionUseCase,
      CoroutineScope externalScope, CallOperationInterruptionUseCase interruptionUseCase,
      HangupUseCase hangupUseCase, WarmTransferUseCase warmTransferUseCase,
      TransferStateViewCase transferStateViewCase) {
    return new WarmTransferViewCaseImpl(log, callIdentificationConversionUseCase, externalScope, interruptionUseCase, hangupUseCase, warmTransferUseCase, transferStateViewCase);
  }
}
