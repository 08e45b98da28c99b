package com.garbeno.settings.ui.presentation.viewmodel;

import Li.M_2;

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

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds a SettingsViewModel from nineteen suppliers, constructing a new view model on every
 * get(). Fields are declared in a different order from the constructor parameters, so match them
 * by name, not position.
 */
public final class SettingsViewModel_Factory implements e_2<SettingsViewModel> {
    private final i_2<ActiveCallSettingHelper> activeCallSettingHelper;
    private final i_2<AppLog> appLog;
    private final i_2<DialpadConnectivityManager> dialpadConnectivityManager;
    private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;
    private final i_2<LogoutUseCase> logoutUseCase;
    private final i_2<GetPersonalWorkingHoursSettingUseCase> getPersonalWorkingHoursSettingUseCase;
    private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;
    private final i_2<GetDebugRemoteConfigStateUseCase> getDebugRemoteConfigStateUseCase;
    private final i_2<M_2> scope;
    private final i_2<SendSettingsLogUseCase> sendSettingsLogUseCase;
    private final i_2<SetSettingUseCase> setSettingUseCase;
    private final i_2<SettingsProvider> settingsProvider;
    private final i_2<ShouldShowCallerIdSettingUseCase> shouldShowCallerIdSettingUseCase;
    private final i_2<ShouldShowEmergencyLocationSettingUseCase> shouldShowEmergencyLocationSettingUseCase;
    private final i_2<ThemeProvider> themeProvider;
    private final i_2<PermissionsOnboardingRouter> permissionsOnboardingRouter;
    private final i_2<GetCarrierPhoneNumberUseCase> getCarrierPhoneNumberUseCase;
    private final i_2<LaunchRouter> launchRouter;
    private final i_2<Resources> resources;

    /**
     * Callers rely on this parameter order, which differs from the field order above: AppLog comes
     * first, the scope fourth and Resources last. Every supplier type is distinct, so a swapped
     * assignment fails to compile rather than mis-wiring.
     */
    public SettingsViewModel_Factory(i_2<AppLog> supplier, i_2<ActiveCallSettingHelper> supplier2, i_2<DialpadConnectivityManager> supplier3, i_2<M_2> supplier4, i_2<IsTractorSupplyExperimentEnabledUseCase> supplier5, i_2<LogoutUseCase> supplier6, i_2<SendSettingsLogUseCase> supplier7, i_2<SetSettingUseCase> supplier8, i_2<SettingsProvider> supplier9, i_2<ShouldShowEmergencyLocationSettingUseCase> supplier10, i_2<GetPersonalWorkingHoursSettingUseCase> supplier11, i_2<LaunchRouter> supplier12, i_2<PermissionsOnboardingRouter> supplier13, i_2<ThemeProvider> supplier14, i_2<GetDebugRemoteConfigStateUseCase> supplier15, i_2<GetRemoteConfigValueUseCase> supplier16, i_2<ShouldShowCallerIdSettingUseCase> supplier17, i_2<GetCarrierPhoneNumberUseCase> supplier18, i_2<Resources> supplier19) {
        this.appLog = supplier;
        this.activeCallSettingHelper = supplier2;
        this.dialpadConnectivityManager = supplier3;
        this.scope = supplier4;
        this.isTractorSupplyExperimentEnabledUseCase = supplier5;
        this.logoutUseCase = supplier6;
        this.sendSettingsLogUseCase = supplier7;
        this.setSettingUseCase = supplier8;
        this.settingsProvider = supplier9;
        this.shouldShowEmergencyLocationSettingUseCase = supplier10;
        this.getPersonalWorkingHoursSettingUseCase = supplier11;
        this.launchRouter = supplier12;
        this.permissionsOnboardingRouter = supplier13;
        this.themeProvider = supplier14;
        this.getDebugRemoteConfigStateUseCase = supplier15;
        this.getRemoteConfigValueUseCase = supplier16;
        this.shouldShowCallerIdSettingUseCase = supplier17;
        this.getCarrierPhoneNumberUseCase = supplier18;
        this.resources = supplier19;
    }

    /**
     * Forwards unchanged to the constructor. Keep this argument list identical to the
     * constructor's.
     */
    public static SettingsViewModel_Factory create(i_2<AppLog> supplier, i_2<ActiveCallSettingHelper> supplier2, i_2<DialpadConnectivityManager> supplier3, i_2<M_2> supplier4, i_2<IsTractorSupplyExperimentEnabledUseCase> supplier5, i_2<LogoutUseCase> supplier6, i_2<SendSettingsLogUseCase> supplier7, i_2<SetSettingUseCase> supplier8, i_2<SettingsProvider> supplier9, i_2<ShouldShowEmergencyLocationSettingUseCase> supplier10, i_2<GetPersonalWorkingHoursSettingUseCase> supplier11, i_2<LaunchRouter> supplier12, i_2<PermissionsOnboardingRouter> supplier13, i_2<ThemeProvider> supplier14, i_2<GetDebugRemoteConfigStateUseCase> supplier15, i_2<GetRemoteConfigValueUseCase> supplier16, i_2<ShouldShowCallerIdSettingUseCase> supplier17, i_2<GetCarrierPhoneNumberUseCase> supplier18, i_2<Resources> supplier19) {
        return new SettingsViewModel_Factory(supplier, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7, supplier8, supplier9, supplier10, supplier11, supplier12, supplier13, supplier14, supplier15, supplier16, supplier17, supplier18, supplier19);
    }

    /**
     * The fifteenth argument is an a_2 of GetDebugRemoteConfigStateUseCase, not the use case
     * itself. Callers of this entry point must supply that wrapper type for the slot, while every
     * other slot takes a plain instance.
     */
    public static SettingsViewModel newInstance(AppLog appLog2, ActiveCallSettingHelper activeCallSettingHelper2, DialpadConnectivityManager dialpadConnectivityManager2, M_2 coroutineScope, IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase2, LogoutUseCase logoutUseCase2, SendSettingsLogUseCase sendSettingsLogUseCase2, SetSettingUseCase setSettingUseCase2, SettingsProvider settingsProvider2, ShouldShowEmergencyLocationSettingUseCase shouldShowEmergencyLocationSettingUseCase2, GetPersonalWorkingHoursSettingUseCase getPersonalWorkingHoursSettingUseCase2, LaunchRouter launchRouter2, PermissionsOnboardingRouter permissionsOnboardingRouter2, ThemeProvider themeProvider2, a_2<GetDebugRemoteConfigStateUseCase> provider, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase2, ShouldShowCallerIdSettingUseCase shouldShowCallerIdSettingUseCase2, GetCarrierPhoneNumberUseCase getCarrierPhoneNumberUseCase2, Resources resources2) {
        return new SettingsViewModel(appLog2, activeCallSettingHelper2, dialpadConnectivityManager2, coroutineScope, isTractorSupplyExperimentEnabledUseCase2, logoutUseCase2, sendSettingsLogUseCase2, setSettingUseCase2, settingsProvider2, shouldShowEmergencyLocationSettingUseCase2, getPersonalWorkingHoursSettingUseCase2, launchRouter2, permissionsOnboardingRouter2, themeProvider2, provider, getRemoteConfigValueUseCase2, shouldShowCallerIdSettingUseCase2, getCarrierPhoneNumberUseCase2, resources2);
    }

    @Override
    public SettingsViewModel get() {
        // GetDebugRemoteConfigStateUseCase is the one dependency not resolved with get() here. Its
        // supplier goes through d_2.b, and the view model receives the result as an a_2. The other
        // eighteen suppliers are each asked once per call, left to right in argument order.
        return newInstance(this.appLog.get(), this.activeCallSettingHelper.get(), this.dialpadConnectivityManager.get(), this.scope.get(), this.isTractorSupplyExperimentEnabledUseCase.get(), this.logoutUseCase.get(), this.sendSettingsLogUseCase.get(), this.setSettingUseCase.get(), this.settingsProvider.get(), this.shouldShowEmergencyLocationSettingUseCase.get(), this.getPersonalWorkingHoursSettingUseCase.get(), this.launchRouter.get(), this.permissionsOnboardingRouter.get(), this.themeProvider.get(), d_2.b(this.getDebugRemoteConfigStateUseCase), this.getRemoteConfigValueUseCase.get(), this.shouldShowCallerIdSettingUseCase.get(), this.getCarrierPhoneNumberUseCase.get(), this.resources.get());
    }
}
