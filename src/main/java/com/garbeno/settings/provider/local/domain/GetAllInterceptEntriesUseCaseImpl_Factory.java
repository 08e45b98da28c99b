/*
 * Provides GetAllInterceptEntriesUseCaseImpl objects built from a SettingsDataStore and a
 * ShadowMappingRepository. The factory holds the two providers. get() reads the data store first
 * and the repository second, then newInstance passes both to the constructor, creating a new use
 * case on each call.
 */
package com.garbeno.settings.provider.local.domain;

import com.garbeno.core.domain.repository.ShadowMappingRepository;
import com.garbeno.settings.datastore.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllInterceptEntriesUseCaseImpl_Factory implements Factory<GetAllInterceptEntriesUseCaseImpl> {
    private final Provider<SettingsDataStore> settingsDataStore;
    private final Provider<ShadowMappingRepository> shadowMappingRepository;

    public GetAllInterceptEntriesUseCaseImpl_Factory(Provider<SettingsDataStore> settingsDataStore,
                                                     Provider<ShadowMappingRepository> shadowMappingRepository) {
        this.settingsDataStore = settingsDataStore;
        this.shadowMappingRepository = shadowMappingRepository;
    }

    /**
     * Returns a factory around the two providers, not a use case; call get() on it to build one.
     */
    public static GetAllInterceptEntriesUseCaseImpl_Factory create(Provider<SettingsDataStore> settingsDataStore,
                                                                   Provider<ShadowMappingRepository> shadowMappingRepository) {
        return new GetAllInterceptEntriesUseCaseImpl_Factory(settingsDataStore, shadowMappingRepository);
    }

    /**
     * Builds the use case straight from two ready values, bypassing the providers.
     */
    public static GetAllInterceptEntriesUseCaseImpl newInstance(SettingsDataStore settingsDataStore,
                                                                ShadowMappingRepository shadowMappingRepository) {
        return new GetAllInterceptEntriesUseCaseImpl(settingsDataStore, shadowMappingRepository);
    }

    @Override
    public GetAllInterceptEntriesUseCaseImpl get() {
        return newInstance(settingsDataStore.get(),
                shadowMappingRepository.get());
    }
}
