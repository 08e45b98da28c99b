package com.garbeno.searchui.global.di;

import com.garbeno.searchui.global.GlobalSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the GlobalSearchViewModel.Factory by handing off to ViewModelFactoryModule. It holds only
 * the module and provider it was constructed with.
 */
public final class ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory implements Factory<GlobalSearchViewModel.Factory> {
    private final ViewModelFactoryModule module;

    private final Provider<GlobalSearchViewModel> viewModelProvider;

    public ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory(
        ViewModelFactoryModule module, Provider<GlobalSearchViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory create(
        ViewModelFactoryModule module, Provider<GlobalSearchViewModel> viewModelProvider) {
        return new ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory(module, viewModelProvider);
    }

    /**
     * viewModelProvider reaches the module unresolved, so no GlobalSearchViewModel is created
     * here. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static GlobalSearchViewModel.Factory provideGlobalSearchViewModelFactory(
        ViewModelFactoryModule instance, javax.inject.Provider<GlobalSearchViewModel> viewModelProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideGlobalSearchViewModelFactory(viewModelProvider));
    }

    @Override
    public GlobalSearchViewModel.Factory get() {
        // The stored Provider is passed where javax.inject.Provider is declared, so it must stay assignable to it.
        return provideGlobalSearchViewModelFactory(module, viewModelProvider);
    }
}
