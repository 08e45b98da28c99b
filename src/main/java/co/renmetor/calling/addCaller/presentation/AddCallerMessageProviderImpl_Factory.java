package co.renmetor.calling.addCaller.presentation;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new AddCallerMessageProviderImpl on each get(), using whatever Resources the source
 * returns at that moment.
 */
public final class AddCallerMessageProviderImpl_Factory implements e_2<AddCallerMessageProviderImpl> {
  private final i_2<Resources> resourcesProvider;

  public AddCallerMessageProviderImpl_Factory(i_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static AddCallerMessageProviderImpl_Factory createFactory(
      i_2<Resources> resourcesProvider) {
    return new AddCallerMessageProviderImpl_Factory(resourcesProvider);
  }

  public static AddCallerMessageProviderImpl createInstance(Resources resources) {
    return new AddCallerMessageProviderImpl(resources);
  }

  @Override
  public AddCallerMessageProviderImpl get() {
    return createInstance(resourcesProvider.get());
  }
}
