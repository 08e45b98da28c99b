/*
 * Supplies the search debounce integer to Dagger by delegating to a SearchConstantsModule instance
 * held by the factory, rather than to a static module.
 */
package com.garbeno.search.di;

import dagger.internal.Factory;

public final class SearchConstantsModule_ProvidesSearchDebounceFactory implements Factory<Integer> {
    private final SearchConstantsModule module;

    public SearchConstantsModule_ProvidesSearchDebounceFactory(SearchConstantsModule searchConstantsModule) {
        this.module = searchConstantsModule;
    }

    public static SearchConstantsModule_ProvidesSearchDebounceFactory create(SearchConstantsModule searchConstantsModule) {
        return new SearchConstantsModule_ProvidesSearchDebounceFactory(searchConstantsModule);
    }

    public static int provideSearchDebounce(SearchConstantsModule searchConstantsModule) {
        // The module method returns a primitive int, so no null check is needed, and get()
        // autoboxes the result to Integer.
        return searchConstantsModule.providesSearchDebounce();
    }

    @Override
    public Integer get() {
        return provideSearchDebounce(this.module);
    }
}
