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

/**
 * Builds a CallerIdViewModel from seven suppliers. It holds no view model itself, so every get()
 * yields a new one.
 */
public final class CallerIdViewModel_Factory implements Factory<CallerIdViewModel> {
    private final Provider<CoroutineScope> scope;
    private final Provider<GetInterceptEntryCallerIdsUseCase> getInterceptEntryCallerIdsUseCase;
    private final Provider<GetNativeDialerInterceptionsUseCase> getNativeDialerInterceptionsUseCase;
    private final Provider<GetSelectableInterceptEntriesUseCase> getSelectableInterceptEntriesUseCase;
    private final Provider<SetSettingUseCase> setSettingUseCase;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

    /**
     * Suppliers are stored without null checks. A null supplier only fails, with a
     * NullPointerException, once get() dereferences it.
     */
    public CallerIdViewModel_Factory(Provider<CoroutineScope> supplier, Provider<GetInterceptEntryCallerIdsUseCase> supplier2, Provider<GetNativeDialerInterceptionsUseCase> supplier3, Provider<GetSelectableInterceptEntriesUseCase> supplier4, Provider<SetSettingUseCase> supplier5, Provider<SettingsProvider> supplier6, Provider<GetRemoteConfigValueUseCase> supplier7) {
        this.scope = supplier;
        this.getInterceptEntryCallerIdsUseCase = supplier2;
        this.getNativeDialerInterceptionsUseCase = supplier3;
        this.getSelectableInterceptEntriesUseCase = supplier4;
        this.setSettingUseCase = supplier5;
        this.settingsProvider = supplier6;
        this.getRemoteConfigValueUseCase = supplier7;
    }

    /**
     * Forwards unchanged to the constructor. The argument order must match the field each supplier
     * is assigned to, starting with the scope.
     */
    public static CallerIdViewModel_Factory create(Provider<CoroutineScope> supplier, Provider<GetInterceptEntryCallerIdsUseCase> supplier2, Provider<GetNativeDialerInterceptionsUseCase> supplier3, Provider<GetSelectableInterceptEntriesUseCase> supplier4, Provider<SetSettingUseCase> supplier5, Provider<SettingsProvider> supplier6, Provider<GetRemoteConfigValueUseCase> supplier7) {
        return new CallerIdViewModel_Factory(supplier, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7);
    }

    /**
     * Dependencies pass straight through in CallerIdViewModel's constructor order, so this builds
     * a view model from already-resolved values without any supplier.
     */
    public static CallerIdViewModel newInstance(CoroutineScope coroutineScope, GetInterceptEntryCallerIdsUseCase getInterceptEntryCallerIdsUseCase, GetNativeDialerInterceptionsUseCase getNativeDialerInterceptionsUseCase, GetSelectableInterceptEntriesUseCase getSelectableInterceptEntriesUseCase, SetSettingUseCase setSettingUseCase, SettingsProvider settingsProvider, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new CallerIdViewModel(coroutineScope, getInterceptEntryCallerIdsUseCase, getNativeDialerInterceptionsUseCase, getSelectableInterceptEntriesUseCase, setSettingUseCase, settingsProvider, getRemoteConfigValueUseCase);
    }

    @Override
    public CallerIdViewModel get() {
        // Each supplier is asked once per call, left to right in argument order. Any side effect
        // of a supplier's get() therefore happens in that order.
        return newInstance(this.scope.get(), this.getInterceptEntryCallerIdsUseCase.get(), this.getNativeDialerInterceptionsUseCase.get(), this.getSelectableInterceptEntriesUseCase.get(), this.setSettingUseCase.get(), this.settingsProvider.get(), this.getRemoteConfigValueUseCase.get());
    }
}
