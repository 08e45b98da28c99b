package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.UserUiStatesDataStore;
import com.garbeno.core.util.AppMetadataProvider;

import injection.Button2;
import injection.ValueProvider;

public final class GetNewFeaturesUseCaseImpl_Factory implements Button2<GetNewFeaturesUseCaseImpl> {
  private final ValueProvider<AppMetadataProvider> appMetadataProviderProvider;

  private final ValueProvider<UserUiStatesDataStore> userUiStatesDataStoreProvider;

  /**
   * Both providers are stored without a null check; a null one only fails when get() calls it.
   */
  public GetNewFeaturesUseCaseImpl_Factory(
      ValueProvider<AppMetadataProvider> appMetadataProviderProvider,
      ValueProvider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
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
      ValueProvider<AppMetadataProvider> appMetadataProviderProvider,
      ValueProvider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
    return new GetNewFeaturesUseCaseImpl_Factory(appMetadataProviderProvider, userUiStatesDataStoreProvider);
  }

  public static GetNewFeaturesUseCaseImpl newInstance(AppMetadataProvider appMetadataProvider,
      UserUiStatesDataStore userUiStatesDataStore) {
    return new GetNewFeaturesUseCaseImpl(appMetadataProvider, userUiStatesDataStore);
  }
}
