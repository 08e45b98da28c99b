package co.renmetor.conversation.richmedia.usecase;

import android.content.res.Resources;

import rf.e_2;
import rf.i_2;

public final class GetTextSectionsUseCaseImpl_Factory implements e_2<GetTextSectionsUseCaseImpl> {
  private final i_2<Resources> resourcesProvider;

  public GetTextSectionsUseCaseImpl_Factory(i_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetTextSectionsUseCaseImpl get() {
    // Resources are fetched from the provider on every call, and each call returns a separate
    // GetTextSectionsUseCaseImpl.
    return newInstance(resourcesProvider.get());
  }

  public static GetTextSectionsUseCaseImpl_Factory create(
      i_2<Resources> resourcesProvider) {
    return new GetTextSectionsUseCaseImpl_Factory(resourcesProvider);
  }

  public static GetTextSectionsUseCaseImpl newInstance(Resources resources) {
    return new GetTextSectionsUseCaseImpl(resources);
  }
}
