/*
 * Builds TransferStateViewCaseImpl objects from a log and a TransferUseCase, resolving both
 * providers on each get call and constructing a new instance every time. Any sharing of the result
 * is therefore up to how callers scope this factory.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.transfer.domain.usecase.TransferUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferStateViewCaseImpl_Factory implements Factory<TransferStateViewCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  public TransferStateViewCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<TransferUseCase> transferUseCaseProvider) {
    this.logProvider = logProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
  }

  @Override
  public TransferStateViewCaseImpl get() {
    // The log provider is resolved first, so if it throws, the TransferUseCase provider is never
    // called.
    return newInstance(logProvider.get(), transferUseCaseProvider.get());
  }

  public static TransferStateViewCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<TransferUseCase> transferUseCaseProvider) {
    return new TransferStateViewCaseImpl_Factory(logProvider, transferUseCaseProvider);
  }

  public static TransferStateViewCaseImpl newInstance(AppLog log,
      TransferUseCase transferUseCase) {
    return new TransferStateViewCaseImpl(log, transferUseCase);
  }
}
