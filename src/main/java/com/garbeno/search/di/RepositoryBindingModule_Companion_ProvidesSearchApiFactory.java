package com.garbeno.search.di;

import retrofit2.Retrofit;

import com.garbeno.search.data.network.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() reads the Retrofit provider and calls the companion method again; no SearchApi is cached
 * here.
 */
public final class RepositoryBindingModule_Companion_ProvidesSearchApiFactory implements Factory<SearchApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryBindingModule_Companion_ProvidesSearchApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static RepositoryBindingModule_Companion_ProvidesSearchApiFactory create(Provider<Retrofit> provider) {
        return new RepositoryBindingModule_Companion_ProvidesSearchApiFactory(provider);
    }

    /**
     * The companion's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SearchApi provideSearchApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.Companion.providesSearchApi(retrofit));
    }

    @Override
    public SearchApi get() {
        return provideSearchApi(this.retrofitProvider.get());
    }
}
