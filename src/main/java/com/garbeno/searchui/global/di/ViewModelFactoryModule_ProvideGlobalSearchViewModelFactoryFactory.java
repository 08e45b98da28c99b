package com.garbeno.searchui.global.di;

import Vg.a_2;

import com.garbeno.searchui.global.GlobalSearchViewModel;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Builds the GlobalSearchViewModel.Factory by handing off to ViewModelFactoryModule. It holds only
 * the module and provider it was constructed with.
 */
public final class ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory implements e_2<GlobalSearchViewModel.Factory> {
    private final ViewModelFactoryModule module;

    private final i_2<GlobalSearchViewModel> viewModelProvider;

    public ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory(
        ViewModelFactoryModule module, i_2<GlobalSearchViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory create(
        ViewModelFactoryModule module, i_2<GlobalSearchViewModel> viewModelProvider) {
        return new ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory(module, viewModelProvider);
    }

    /**
     * viewModelProvider reaches the module unresolved, so no GlobalSearchViewModel is created
     * here. The module's result passes through h_2.e before it is returned.
     */
    public static GlobalSearchViewModel.Factory provideGlobalSearchViewModelFactory(
        ViewModelFactoryModule instance, a_2<GlobalSearchViewModel> viewModelProvider) {
        return h_2.e(instance.provideGlobalSearchViewModelFactory(viewModelProvider));
    }

    @Override
    public GlobalSearchViewModel.Factory get() {
        // The stored i_2 is passed where a_2 is declared, so i_2 must stay assignable to a_2.
        return provideGlobalSearchViewModelFactory(module, viewModelProvider);
    }
}
