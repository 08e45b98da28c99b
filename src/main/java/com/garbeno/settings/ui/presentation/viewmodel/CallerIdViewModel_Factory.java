/*
 * Builds CallerIdViewModel instances for Dagger by holding one Provider for each of the seven
 * constructor dependencies. The constructor and the static create only store the suppliers, and
 * nothing is resolved until get() runs. get() then asks each supplier for a value and passes the
 * results to newInstance. newInstance is the only place that calls the view model constructor, so
 * it can also be called directly with ready-made objects, skipping the suppliers.
 */
package com.garbeno.settings.ui.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetInterceptEntryCallerIdsUseCase;
import com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCase;
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCase;
import com.garbeno.settings.ui.domain.SetSettingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallerIdViewModel_Factory implements Factory<CallerIdViewModel> {
    /**
     * Supplies the coroutine scope passed first to the view model; the supplier's own binding
     * decides whether get() returns a shared scope or a new one each time.
     */
    private final Provider<CoroutineScope> scope;
    private final Provider<GetInterceptEntryCallerIdsUseCase> getInterceptEntryCallerIdsUseCase;
    private final Provider<GetNativeDialerInterceptionsUseCase> getNativeDialerInterceptionsUseCase;
    private final Provider<GetSelectableInterceptEntriesUseCase> getSelectableInterceptEntriesUseCase;
    private final Provider<SetSettingUseCase> setSettingUseCase;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

    /**
     * Only stores references and calls no supplier, so nothing in the graph is resolved until
     * get(). Every parameter has a distinct Provider type, so passing two suppliers in swapped
     * positions fails to compile instead of wiring the wrong dependency.
     */
    public CallerIdViewModel_Factory(Provider<CoroutineScope> externalScopeProvider, Provider<GetInterceptEntryCallerIdsUseCase> getInterceptEntryCallerIdsProvider, Provider<GetNativeDialerInterceptionsUseCase> getNativeDialerInterceptionsProvider, Provider<GetSelectableInterceptEntriesUseCase> getSelectableInterceptEntriesProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.scope = externalScopeProvider;
        this.getInterceptEntryCallerIdsUseCase = getInterceptEntryCallerIdsProvider;
        this.getNativeDialerInterceptionsUseCase = getNativeDialerInterceptionsProvider;
        this.getSelectableInterceptEntriesUseCase = getSelectableInterceptEntriesProvider;
        this.setSettingUseCase = setSettingProvider;
        this.settingsProvider = settingsProviderProvider;
        this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it does no caching, so
     * each call yields a separate factory over the same supplier references.
     */
    public static CallerIdViewModel_Factory create(Provider<CoroutineScope> externalScopeProvider, Provider<GetInterceptEntryCallerIdsUseCase> getInterceptEntryCallerIdsProvider, Provider<GetNativeDialerInterceptionsUseCase> getNativeDialerInterceptionsProvider, Provider<GetSelectableInterceptEntriesUseCase> getSelectableInterceptEntriesProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new CallerIdViewModel_Factory(externalScopeProvider, getInterceptEntryCallerIdsProvider, getNativeDialerInterceptionsProvider, getSelectableInterceptEntriesProvider, setSettingProvider, settingsProviderProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Argument order follows the view model constructor, with the scope first and the
     * remote-config use case last; a change to that constructor means changing this signature and
     * the call in get() together.
     */
    public static CallerIdViewModel newInstance(CoroutineScope coroutineScope, GetInterceptEntryCallerIdsUseCase getInterceptEntryCallerIdsUseCase, GetNativeDialerInterceptionsUseCase getNativeDialerInterceptionsUseCase, GetSelectableInterceptEntriesUseCase getSelectableInterceptEntriesUseCase, SetSettingUseCase setSettingUseCase, SettingsProvider settingsProvider, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new CallerIdViewModel(coroutineScope, getInterceptEntryCallerIdsUseCase, getNativeDialerInterceptionsUseCase, getSelectableInterceptEntriesUseCase, setSettingUseCase, settingsProvider, getRemoteConfigValueUseCase);
    }

    @Override
    public CallerIdViewModel get() {
        // Java evaluates arguments left to right, so the seven suppliers are asked in this order,
        // each once per call; if a supplier throws, the view model constructor never runs.
        return newInstance(this.scope.get(), this.getInterceptEntryCallerIdsUseCase.get(), this.getNativeDialerInterceptionsUseCase.get(), this.getSelectableInterceptEntriesUseCase.get(), this.setSettingUseCase.get(), this.settingsProvider.get(), this.getRemoteConfigValueUseCase.get());
    }
}
