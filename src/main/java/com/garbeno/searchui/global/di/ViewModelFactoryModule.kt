/*
 * Dagger module that supplies GlobalSearchViewModel.Factory by delegating to the injected
 * Provider, so the view model is not built until the factory is called.
 */
package com.garbeno.searchui.global.di

import com.garbeno.searchui.global.GlobalSearchViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal class ViewModelFactoryModule {

    /**
     * Wraps the [GlobalSearchViewModel] provider in a [GlobalSearchViewModel.Factory].
     */
    @Provides
    fun provideGlobalSearchViewModelFactory(
        viewModelProvider: Provider<GlobalSearchViewModel>
    ): GlobalSearchViewModel.Factory = object : GlobalSearchViewModel.Factory {
        // Each call asks the provider again, so Dagger's binding for GlobalSearchViewModel decides
        // whether a new instance is returned.
        override fun create(): GlobalSearchViewModel = viewModelProvider.get()
    }
}
