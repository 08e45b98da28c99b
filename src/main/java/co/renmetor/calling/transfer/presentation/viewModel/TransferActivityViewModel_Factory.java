/*
 * Builds TransferActivityViewModel objects for Dagger from one provider of
 * TransferringMessagesProvider. create wraps the provider without calling it, get resolves it and
 * builds a new view model on every call, and newInstance lets a caller pass the dependency in
 * directly.
 */
package co.renmetor.calling.transfer.presentation.viewModel;

import co.renmetor.calling.transfer.presentation.TransferringMessagesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferActivityViewModel_Factory implements Factory<TransferActivityViewModel> {
  /**
   * Kept unresolved and consulted afresh each time get runs, so this factory caches nothing.
   */
  private final Provider<TransferringMessagesProvider> transferringMessagesProvider;

  public TransferActivityViewModel_Factory(Provider<TransferringMessagesProvider> transferringMessagesProvider) {
    this.transferringMessagesProvider = transferringMessagesProvider;
  }

  @Override
  public TransferActivityViewModel get() {
    return newInstance(transferringMessagesProvider.get());
  }

  public static TransferActivityViewModel_Factory create(
      Provider<TransferringMessagesProvider> transferringMessagesProvider) {
    return new TransferActivityViewModel_Factory(transferringMessagesProvider);
  }

  public static TransferActivityViewModel newInstance(TransferringMessagesProvider transferringMessagesProvider) {
    return new TransferActivityViewModel(transferringMessagesProvider);
  }
}
