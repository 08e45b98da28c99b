package com.garbeno.settings.ui.presentation.viewmodel;

import Li.M_2;

import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetInterceptEntryCallerIdsUseCase;
import com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCase;
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCase;
import com.garbeno.settings.ui.domain.SetSettingUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds a CallerIdViewModel from seven suppliers. It holds no view model itself, so every get()
 * yields a new one.
 */
public final class CallerIdViewModel_Factory implements e_2<CallerIdViewModel> {
    private final i_2<M_2> scope;
    private final i_2<GetInterceptEntryCallerIdsUseCase> getInterceptEntryCallerIdsUseCase;
    private final i_2<GetNativeDialerInterceptionsUseCase> getNativeDialerInterceptionsUseCase;
    private final i_2<GetSelectableInterceptEntriesUseCase> getSelectableInterceptEntriesUseCase;
    private final i_2<SetSettingUseCase> setSettingUseCase;
    private final i_2<SettingsProvider> settingsProvider;
    private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

    /**
     * Suppliers are stored without null checks. A null supplier only fails, with a
     * NullPointerException, once get() dereferences it.
     */
    public CallerIdViewModel_Factory(i_2<M_2> supplier, i_2<GetInterceptEntryCallerIdsUseCase> supplier2, i_2<GetNativeDialerInterceptionsUseCase> supplier3, i_2<GetSelectableInterceptEntriesUseCase> supplier4, i_2<SetSettingUseCase> supplier5, i_2<SettingsProvider> supplier6, i_2<GetRemoteConfigValueUseCase> supplier7) {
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
    public static CallerIdViewModel_Factory create(i_2<M_2> supplier, i_2<GetInterceptEntryCallerIdsUseCase> supplier2, i_2<GetNativeDialerInterceptionsUseCase> supplier3, i_2<GetSelectableInterceptEntriesUseCase> supplier4, i_2<SetSettingUseCase> supplier5, i_2<SettingsProvider> supplier6, i_2<GetRemoteConfigValueUseCase> supplier7) {
        return new CallerIdViewModel_Factory(supplier, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7);
    }

    /**
     * Dependencies pass straight through in CallerIdViewModel's constructor order, so this builds
     * a view model from already-resolved values without any supplier.
     */
    public static CallerIdViewModel newInstance(M_2 coroutineScope, GetInterceptEntryCallerIdsUseCase getInterceptEntryCallerIdsUseCase, GetNativeDialerInterceptionsUseCase getNativeDialerInterceptionsUseCase, GetSelectableInterceptEntriesUseCase getSelectableInterceptEntriesUseCase, SetSettingUseCase setSettingUseCase, SettingsProvider settingsProvider, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new CallerIdViewModel(coroutineScope, getInterceptEntryCallerIdsUseCase, getNativeDialerInterceptionsUseCase, getSelectableInterceptEntriesUseCase, setSettingUseCase, settingsProvider, getRemoteConfigValueUseCase);
    }

    @Override
    public CallerIdViewModel get() {
        // Each supplier is asked once per call, left to right in argument order. Any side effect
        // of a supplier's get() therefore happens in that order.
        return newInstance(this.scope.get(), this.getInterceptEntryCallerIdsUseCase.get(), this.getNativeDialerInterceptionsUseCase.get(), this.getSelectableInterceptEntriesUseCase.get(), this.setSettingUseCase.get(), this.settingsProvider.get(), this.getRemoteConfigValueUseCase.get());
    }
}
