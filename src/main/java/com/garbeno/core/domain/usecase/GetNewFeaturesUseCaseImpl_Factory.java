package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.UserUiStatesDataStore;
import com.garbeno.core.util.AppMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNewFeaturesUseCaseImpl_Factory implements Factory<GetNewFeaturesUseCaseImpl> {
  private final Provider<AppMetadataProvider> appMetadataProviderProvider;

  private final Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider;

  /**
   * Both providers are stored without a null check; a null one only fails when get() calls it.
   */
  public GetNewFeaturesUseCaseImpl_Factory(
      Provider<AppMetadataProvider> appMetadataProviderProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
    this.appMetadataProviderProvider = appMetadataProviderProvider;
    this.userUiStatesDataStoreProvider = userUiStatesDataStoreProvider;
  }

  /**
   * App metadata is resolved before the UI state store, and a new use case is built on every call.
   */
  @Override
  public GetNewFeaturesUseCaseImpl get() {
    return newInstance(appMetadataProviderProvider.get(), userUiStatesDataStoreProvider.get());
  }

  public static GetNewFeaturesUseCaseImpl_Factory create(
      Provider<AppMetadataProvider> appMetadataProviderProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
    return new GetNewFeaturesUseCaseImpl_Factory(appMetadataProviderProvider, userUiStatesDataStoreProvider);
  }

  public static GetNewFeaturesUseCaseImpl newInstance(AppMetadataProvider appMetadataProvider,
      UserUiStatesDataStore userUiStatesDataStore) {
    return new GetNewFeaturesUseCaseImpl(appMetadataProvider, userUiStatesDataStore);
  }
}
