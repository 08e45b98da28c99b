package com.garbeno.settings.ui.presentation.viewmodel;

import Li.M_2;

import android.content.res.Resources;

import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.analytics.SettingsAnalytics;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase;
import com.garbeno.settings.ui.domain.SetSettingUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds a VoipCallingViewModel from seven suppliers. Each get() constructs a new one, and nothing
 * is cached here.
 */
public final class VoipCallingViewModel_Factory implements e_2<VoipCallingViewModel> {
    private final i_2<M_2> scope;
    private final i_2<SetSettingUseCase> setSettingUseCase;
    private final i_2<SettingsAnalytics> settingsAnalytics;
    private final i_2<SettingsProvider> settingsProvider;
    private final i_2<Resources> resources;
    private final i_2<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberUseCase;
    private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

    /**
     * There are no null checks. A null supplier surfaces as a NullPointerException only when get()
     * runs.
     */
    public VoipCallingViewModel_Factory(i_2<M_2> supplier, i_2<SetSettingUseCase> supplier2, i_2<SettingsAnalytics> supplier3, i_2<SettingsProvider> supplier4, i_2<Resources> supplier5, i_2<GetCarrierPhoneNumberUseCase> supplier6, i_2<GetRemoteConfigValueUseCase> supplier7) {
        this.scope = supplier;
        this.setSettingUseCase = supplier2;
        this.settingsAnalytics = supplier3;
        this.settingsProvider = supplier4;
        this.resources = supplier5;
        this.getCarrierPhoneNumberUseCase = supplier6;
        this.getRemoteConfigValueUseCase = supplier7;
    }

    public static VoipCallingViewModel_Factory create(i_2<M_2> supplier, i_2<SetSettingUseCase> supplier2, i_2<SettingsAnalytics> supplier3, i_2<SettingsProvider> supplier4, i_2<Resources> supplier5, i_2<GetCarrierPhoneNumberUseCase> supplier6, i_2<GetRemoteConfigValueUseCase> supplier7) {
        return new VoipCallingViewModel_Factory(supplier, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7);
    }

    /**
     * Dependencies pass through in VoipCallingViewModel's constructor order. Resources sits
     * between SettingsProvider and the carrier number use case, unlike in SettingsViewModel, where
     * it comes last.
     */
    public static VoipCallingViewModel newInstance(M_2 coroutineScope, SetSettingUseCase setSettingUseCase2, SettingsAnalytics settingsAnalytics2, SettingsProvider settingsProvider2, Resources resources2, GetCarrierPhoneNumberUseCase getCarrierPhoneNumberUseCase2, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase2) {
        return new VoipCallingViewModel(coroutineScope, setSettingUseCase2, settingsAnalytics2, settingsProvider2, resources2, getCarrierPhoneNumberUseCase2, getRemoteConfigValueUseCase2);
    }

    @Override
    public VoipCallingViewModel get() {
        // Each supplier is queried once per call, left to right, starting with the scope.
        return newInstance(this.scope.get(), this.setSettingUseCase.get(), this.settingsAnalytics.get(), this.settingsProvider.get(), this.resources.get(), this.getCarrierPhoneNumberUseCase.get(), this.getRemoteConfigValueUseCase.get());
    }
}
