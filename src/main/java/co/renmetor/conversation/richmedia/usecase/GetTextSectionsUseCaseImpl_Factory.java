/*
 * Supplies GetTextSectionsUseCaseImpl for Dagger from a single Android Resources provider, which
 * is read only when get() runs.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTextSectionsUseCaseImpl_Factory implements Factory<GetTextSectionsUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  public GetTextSectionsUseCaseImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetTextSectionsUseCaseImpl get() {
    // Each call builds a new use case, fetching the Resources object from the provider at that
    // moment instead of caching it in this factory.
    return newInstance(resourcesProvider.get());
  }

  public static GetTextSectionsUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new GetTextSectionsUseCaseImpl_Factory(resourcesProvider);
  }

  public static GetTextSectionsUseCaseImpl newInstance(Resources resources) {
    return new GetTextSectionsUseCaseImpl(resources);
  }
}
