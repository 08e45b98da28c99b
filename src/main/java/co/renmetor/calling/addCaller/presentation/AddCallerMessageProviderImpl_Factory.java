/*
 * Supplies AddCallerMessageProviderImpl instances to Dagger, built from an Android Resources
 * object that comes from a single provider. get() reads that provider and hands the result to
 * createInstance.
 */
package co.renmetor.calling.addCaller.presentation;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCallerMessageProviderImpl_Factory implements Factory<AddCallerMessageProviderImpl> {
  private final Provider<Resources> resourcesProvider;

  public AddCallerMessageProviderImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static AddCallerMessageProviderImpl_Factory createFactory(
      Provider<Resources> resourcesProvider) {
    return new AddCallerMessageProviderImpl_Factory(resourcesProvider);
  }

  public static AddCallerMessageProviderImpl createInstance(Resources resources) {
    return new AddCallerMessageProviderImpl(resources);
  }

  @Override
  public AddCallerMessageProviderImpl get() {
    // Reads the provider on every call, so each get() builds a new message provider.
    return createInstance(resourcesProvider.get());
  }
}
