/*
 * Produces VoipCallingViewModel instances for Dagger by keeping seven suppliers and resolving all
 * of them on every get(). The constructor and create only store the suppliers. get() resolves them
 * left to right and hands the values to newInstance, the one place that calls the view model
 * constructor. Fields, constructor parameters and view model arguments share one order: scope,
 * setting writer, analytics, settings provider, Resources, carrier number use case, and remote
 * config.
 */
package com.garbeno.settings.ui.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.analytics.SettingsAnalytics;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase;
import com.garbeno.settings.ui.domain.SetSettingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoipCallingViewModel_Factory implements Factory<VoipCallingViewModel> {
    private final Provider<CoroutineScope> scope;
    private final Provider<SetSettingUseCase> setSettingUseCase;
    private final Provider<SettingsAnalytics> settingsAnalytics;
    private final Provider<SettingsProvider> settingsProvider;
    /**
     * Supplies Android Resources, fifth in every parameter list, between the settings provider and
     * the carrier phone number use case.
     */
    private final Provider<Resources> resources;
    private final Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberUseCase;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

    /**
     * Only assigns the suppliers and resolves none of them; because the parameter types are
     * distinct, a misplaced argument does not compile.
     */
    public VoipCallingViewModel_Factory(Provider<CoroutineScope> externalScopeProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsAnalytics> settingsAnalyticsProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<Resources> resourcesProvider, Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.scope = externalScopeProvider;
        this.setSettingUseCase = setSettingProvider;
        this.settingsAnalytics = settingsAnalyticsProvider;
        this.settingsProvider = settingsProviderProvider;
        this.resources = resourcesProvider;
        this.getCarrierPhoneNumberUseCase = getCarrierPhoneNumberProvider;
        this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCaseProvider;
    }

    /**
     * Same parameters and order as the constructor; each call returns a new factory, and nothing
     * is cached.
     */
    public static VoipCallingViewModel_Factory create(Provider<CoroutineScope> externalScopeProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsAnalytics> settingsAnalyticsProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<Resources> resourcesProvider, Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new VoipCallingViewModel_Factory(externalScopeProvider, setSettingProvider, settingsAnalyticsProvider, settingsProviderProvider, resourcesProvider, getCarrierPhoneNumberProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies, skipping the suppliers; get() is a
     * thin wrapper around this method.
     */
    public static VoipCallingViewModel newInstance(CoroutineScope coroutineScope, SetSettingUseCase setSettingUseCase2, SettingsAnalytics settingsAnalytics2, SettingsProvider settingsProvider2, Resources resources2, GetCarrierPhoneNumberUseCase getCarrierPhoneNumberUseCase2, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase2) {
        return new VoipCallingViewModel(coroutineScope, setSettingUseCase2, settingsAnalytics2, settingsProvider2, resources2, getCarrierPhoneNumberUseCase2, getRemoteConfigValueUseCase2);
    }

    @Override
    public VoipCallingViewModel get() {
        // No dependency is deferred here, unlike the Lazy slot in the settings factory, so all
        // seven are resolved before the view model exists; if any supplier throws, construction
        // stops at that point.
        return newInstance(this.scope.get(), this.setSettingUseCase.get(), this.settingsAnalytics.get(), this.settingsProvider.get(), this.resources.get(), this.getCarrierPhoneNumberUseCase.get(), this.getRemoteConfigValueUseCase.get());
    }
}
