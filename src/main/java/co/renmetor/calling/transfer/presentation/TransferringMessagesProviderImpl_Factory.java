/*
 * Creates TransferringMessagesProviderImpl from an injected Android Resources provider. get()
 * reads the provider once per call and passes the value to newInstance, which calls the
 * constructor, so each get() yields a new object.
 */
package co.renmetor.calling.transfer.presentation;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferringMessagesProviderImpl_Factory implements Factory<TransferringMessagesProviderImpl> {
  private final Provider<Resources> resourcesProvider;

  public TransferringMessagesProviderImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TransferringMessagesProviderImpl get() {
    // The Resources value is fetched at get() time, not when the factory is built.
    return newInstance(resourcesProvider.get());
  }

  public static TransferringMessagesProviderImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new TransferringMessagesProviderImpl_Factory(resourcesProvider);
  }

  public static TransferringMessagesProviderImpl newInstance(Resources resources) {
    return new TransferringMessagesProviderImpl(resources);
  }
}
