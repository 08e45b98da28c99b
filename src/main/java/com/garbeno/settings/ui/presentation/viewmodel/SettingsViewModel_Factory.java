/*
 * Creates SettingsViewModel instances for Dagger from nineteen stored suppliers. The constructor
 * and create keep the suppliers untouched; get() resolves them and passes the results to
 * newInstance, which alone calls the view model constructor. Eighteen dependencies are resolved
 * eagerly on every get(). The debug remote-config state use case is instead wrapped with
 * DoubleCheck.lazy, so its supplier is consulted only when the view model first reads the Lazy.
 * The field declaration order differs from the parameter order, so edits must match suppliers by
 * name and type, not by position.
 */
package com.garbeno.settings.ui.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.auth.usecase.LogoutUseCase;
import com.garbeno.core.domain.usecase.GetPersonalWorkingHoursSettingUseCase;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.launch.LaunchRouter;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase;
import com.garbeno.settings.ui.domain.SendSettingsLogUseCase;
import com.garbeno.settings.ui.domain.SetSettingUseCase;
import com.garbeno.settings.usecase.ActiveCallSettingHelper;
import com.garbeno.settings.usecase.ShouldShowCallerIdSettingUseCase;
import com.garbeno.settings.usecase.ShouldShowEmergencyLocationSettingUseCase;
import com.garbeno.theme.ThemeProvider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters, but the
     * constructor body assigns each one by name, so reordering these declarations changes nothing.
     */
    private final Provider<ActiveCallSettingHelper> activeCallSettingHelper;
    private final Provider<AppLog> appLog;
    private final Provider<DialpadConnectivityManager> dialpadConnectivityManager;
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;
    private final Provider<LogoutUseCase> logoutUseCase;
    private final Provider<GetPersonalWorkingHoursSettingUseCase> getPersonalWorkingHoursSettingUseCase;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;
    /**
     * Unlike every other field, get() never calls this supplier directly; it only feeds
     * DoubleCheck.lazy, so building the view model does not create this use case.
     */
    private final Provider<GetDebugRemoteConfigStateUseCase> getDebugRemoteConfigStateUseCase;
    /**
     * Supplies the coroutine scope; it is declared ninth among the fields but is the fourth
     * parameter of the constructor, create, newInstance and the view model.
     */
    private final Provider<CoroutineScope> scope;
    private final Provider<SendSettingsLogUseCase> sendSettingsLogUseCase;
    private final Provider<SetSettingUseCase> setSettingUseCase;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<ShouldShowCallerIdSettingUseCase> shouldShowCallerIdSettingUseCase;
    private final Provider<ShouldShowEmergencyLocationSettingUseCase> shouldShowEmergencyLocationSettingUseCase;
    private final Provider<ThemeProvider> themeProvider;
    private final Provider<PermissionsOnboardingRouter> permissionsOnboardingRouter;
    private final Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberUseCase;
    private final Provider<LaunchRouter> launchRouter;
    /**
     * Supplies Android Resources, which is the last argument everywhere this factory passes
     * dependencies along.
     */
    private final Provider<Resources> resources;

    /**
     * Stores the nineteen suppliers without calling any of them. This parameter order matches
     * create, newInstance and the argument order in get(). Because all nineteen types differ, a
     * swapped pair fails to compile rather than passing one dependency in another's place.
     */
    public SettingsViewModel_Factory(Provider<AppLog> appLogProvider, Provider<ActiveCallSettingHelper> activeCallSettingHelperProvider, Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider, Provider<CoroutineScope> externalScopeProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledProvider, Provider<LogoutUseCase> logoutProvider, Provider<SendSettingsLogUseCase> sendSettingsLogProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<ShouldShowEmergencyLocationSettingUseCase> shouldShowEmergencyLocationSettingProvider, Provider<GetPersonalWorkingHoursSettingUseCase> getPersonalWorkingHoursSettingProvider, Provider<LaunchRouter> launchRouterProvider, Provider<PermissionsOnboardingRouter> permissionsOnboardingRouterProvider, Provider<ThemeProvider> themeProviderProvider, Provider<GetDebugRemoteConfigStateUseCase> getDebugRemoteConfigStateProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, Provider<ShouldShowCallerIdSettingUseCase> shouldShowCallerIdSettingProvider, Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberProvider, Provider<Resources> resourcesProvider) {
        this.appLog = appLogProvider;
        this.activeCallSettingHelper = activeCallSettingHelperProvider;
        this.dialpadConnectivityManager = dialpadConnectivityManagerProvider;
        this.scope = externalScopeProvider;
        this.isTractorSupplyExperimentEnabledUseCase = isTractorSupplyExperimentEnabledProvider;
        this.logoutUseCase = logoutProvider;
        this.sendSettingsLogUseCase = sendSettingsLogProvider;
        this.setSettingUseCase = setSettingProvider;
        this.settingsProvider = settingsProviderProvider;
        this.shouldShowEmergencyLocationSettingUseCase = shouldShowEmergencyLocationSettingProvider;
        this.getPersonalWorkingHoursSettingUseCase = getPersonalWorkingHoursSettingProvider;
        this.launchRouter = launchRouterProvider;
        this.permissionsOnboardingRouter = permissionsOnboardingRouterProvider;
        this.themeProvider = themeProviderProvider;
        this.getDebugRemoteConfigStateUseCase = getDebugRemoteConfigStateProvider;
        this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCaseProvider;
        this.shouldShowCallerIdSettingUseCase = shouldShowCallerIdSettingProvider;
        this.getCarrierPhoneNumberUseCase = getCarrierPhoneNumberProvider;
        this.resources = resourcesProvider;
    }

    /**
     * Forwards to the constructor in the same order and keeps no instance, so two calls give two
     * factories sharing the same suppliers.
     */
    public static SettingsViewModel_Factory create(Provider<AppLog> appLogProvider, Provider<ActiveCallSettingHelper> activeCallSettingHelperProvider, Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider, Provider<CoroutineScope> externalScopeProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledProvider, Provider<LogoutUseCase> logoutProvider, Provider<SendSettingsLogUseCase> sendSettingsLogProvider, Provider<SetSettingUseCase> setSettingProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<ShouldShowEmergencyLocationSettingUseCase> shouldShowEmergencyLocationSettingProvider, Provider<GetPersonalWorkingHoursSettingUseCase> getPersonalWorkingHoursSettingProvider, Provider<LaunchRouter> launchRouterProvider, Provider<PermissionsOnboardingRouter> permissionsOnboardingRouterProvider, Provider<ThemeProvider> themeProviderProvider, Provider<GetDebugRemoteConfigStateUseCase> getDebugRemoteConfigStateProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, Provider<ShouldShowCallerIdSettingUseCase> shouldShowCallerIdSettingProvider, Provider<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberProvider, Provider<Resources> resourcesProvider) {
        return new SettingsViewModel_Factory(appLogProvider, activeCallSettingHelperProvider, dialpadConnectivityManagerProvider, externalScopeProvider, isTractorSupplyExperimentEnabledProvider, logoutProvider, sendSettingsLogProvider, setSettingProvider, settingsProviderProvider, shouldShowEmergencyLocationSettingProvider, getPersonalWorkingHoursSettingProvider, launchRouterProvider, permissionsOnboardingRouterProvider, themeProviderProvider, getDebugRemoteConfigStateProvider, getRemoteConfigValueUseCaseProvider, shouldShowCallerIdSettingProvider, getCarrierPhoneNumberProvider, resourcesProvider);
    }

    /**
     * The fifteenth argument is an Lazy of GetDebugRemoteConfigStateUseCase, not the use case
     * itself. Callers of this entry point must supply that wrapper type for the slot, while every
     * other slot takes a plain instance.
     */
    public static SettingsViewModel newInstance(AppLog appLog2, ActiveCallSettingHelper activeCallSettingHelper2, DialpadConnectivityManager dialpadConnectivityManager2, CoroutineScope coroutineScope, IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase2, LogoutUseCase logoutUseCase2, SendSettingsLogUseCase sendSettingsLogUseCase2, SetSettingUseCase setSettingUseCase2, SettingsProvider settingsProvider2, ShouldShowEmergencyLocationSettingUseCase shouldShowEmergencyLocationSettingUseCase2, GetPersonalWorkingHoursSettingUseCase getPersonalWorkingHoursSettingUseCase2, LaunchRouter launchRouter2, PermissionsOnboardingRouter permissionsOnboardingRouter2, ThemeProvider themeProvider2, Lazy<GetDebugRemoteConfigStateUseCase> provider, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase2, ShouldShowCallerIdSettingUseCase shouldShowCallerIdSettingUseCase2, GetCarrierPhoneNumberUseCase getCarrierPhoneNumberUseCase2, Resources resources2) {
        // The Lazy is forwarded exactly as given and not wrapped again, so a caller using
        // newInstance directly decides whether it memoizes; the DoubleCheck wrapper is added only
        // in get().
        return new SettingsViewModel(appLog2, activeCallSettingHelper2, dialpadConnectivityManager2, coroutineScope, isTractorSupplyExperimentEnabledUseCase2, logoutUseCase2, sendSettingsLogUseCase2, setSettingUseCase2, settingsProvider2, shouldShowEmergencyLocationSettingUseCase2, getPersonalWorkingHoursSettingUseCase2, launchRouter2, permissionsOnboardingRouter2, themeProvider2, provider, getRemoteConfigValueUseCase2, shouldShowCallerIdSettingUseCase2, getCarrierPhoneNumberUseCase2, resources2);
    }

    /**
     * Each call builds a new view model and a new DoubleCheck wrapper. DoubleCheck.lazy memoizes
     * its first result inside that wrapper, so the lazily resolved use case is cached for each
     * view model separately. Whether two view models end up with the same use case depends on the
     * supplier's binding.
     */
    @Override
    public SettingsViewModel get() {
        // GetDebugRemoteConfigStateUseCase is the one dependency not resolved with get() here. Its
        // supplier goes through DoubleCheck.lazy, and the view model receives the result as an Lazy. The other
        // eighteen suppliers are each asked once per call, left to right in argument order.
        return newInstance(this.appLog.get(), this.activeCallSettingHelper.get(), this.dialpadConnectivityManager.get(), this.scope.get(), this.isTractorSupplyExperimentEnabledUseCase.get(), this.logoutUseCase.get(), this.sendSettingsLogUseCase.get(), this.setSettingUseCase.get(), this.settingsProvider.get(), this.shouldShowEmergencyLocationSettingUseCase.get(), this.getPersonalWorkingHoursSettingUseCase.get(), this.launchRouter.get(), this.permissionsOnboardingRouter.get(), this.themeProvider.get(), DoubleCheck.lazy(this.getDebugRemoteConfigStateUseCase), this.getRemoteConfigValueUseCase.get(), this.shouldShowCallerIdSettingUseCase.get(), this.getCarrierPhoneNumberUseCase.get(), this.resources.get());
    }
}
