package com.garbeno.search.di;

import Ij.x_2;

import com.garbeno.search.data.network.SearchApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Each get() reads the x_2 provider and calls the companion method again; no SearchApi is cached
 * here.
 */
public final class RepositoryBindingModule_Companion_ProvidesSearchApiFactory implements e_2<SearchApi> {
    private final i_2<x_2> retrofitProvider;

    public RepositoryBindingModule_Companion_ProvidesSearchApiFactory(i_2<x_2> provider) {
        this.retrofitProvider = provider;
    }

    public static RepositoryBindingModule_Companion_ProvidesSearchApiFactory create(i_2<x_2> provider) {
        return new RepositoryBindingModule_Companion_ProvidesSearchApiFactory(provider);
    }

    /**
     * The companion's result passes through h_2.e before it is returned.
     */
    public static SearchApi provideSearchApi(x_2 retrofit) {
        return h_2.e(RepositoryBindingModule.Companion.providesSearchApi(retrofit));
    }

    @Override
    public SearchApi get() {
        return provideSearchApi(this.retrofitProvider.get());
    }
}
