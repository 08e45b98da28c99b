package co.renmetor.calling.transfer.presentation;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Builds a TransferringMessagesProviderImpl from a Resources source. Each get() resolves that
 * source again and returns a new provider.
 */
public final class TransferringMessagesProviderImpl_Factory implements e_2<TransferringMessagesProviderImpl> {
  private final i_2<Resources> resourcesProvider;

  public TransferringMessagesProviderImpl_Factory(i_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TransferringMessagesProviderImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static TransferringMessagesProviderImpl_Factory create(
      i_2<Resources> resourcesProvider) {
    return new TransferringMessagesProviderImpl_Factory(resourcesProvider);
  }

  /**
   * Constructs the provider directly from an already resolved Resources instance.
   */
  public static TransferringMessagesProviderImpl newInstance(Resources resources) {
    return new TransferringMessagesProviderImpl(resources);
  }
}
