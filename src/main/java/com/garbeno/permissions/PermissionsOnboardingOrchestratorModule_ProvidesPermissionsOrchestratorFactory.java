package com.garbeno.permissions;

import androidx.fragment.app.u_2;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Builds the orchestrator through
 * PermissionsOnboardingOrchestratorModule.INSTANCE.createOrchestrator rather than a constructor.
 */
public final class PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory implements e_2<PermissionsOrchestrator> {
    private final i_2<u_2> activity;
    private final i_2<ConfirmationDialog.Factory> confirmationDialogFactory;
    private final i_2<PermissionAnalytics> permissionAnalytics;
    private final i_2<SystemPermissions> systemPermissions;

    /**
     * Constructor order is activity, dialog factory, system permissions, analytics, which differs
     * from the field declaration order. create(), get() and newInstance() all use this constructor
     * order.
     */
    public PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory(i_2<u_2> activityProvider, i_2<ConfirmationDialog.Factory> confirmationDialogFactoryProvider, i_2<SystemPermissions> systemPermissionsProvider, i_2<PermissionAnalytics> permissionAnalyticsProvider) {
        this.activity = activityProvider;
        this.confirmationDialogFactory = confirmationDialogFactoryProvider;
        this.systemPermissions = systemPermissionsProvider;
        this.permissionAnalytics = permissionAnalyticsProvider;
    }

    @Override
    public PermissionsOrchestrator get() {
        return newInstance(this.activity.get(), this.confirmationDialogFactory.get(), this.systemPermissions.get(), this.permissionAnalytics.get());
    }

    public static PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory create(i_2<u_2> activityProvider, i_2<ConfirmationDialog.Factory> confirmationDialogFactoryProvider, i_2<SystemPermissions> systemPermissionsProvider, i_2<PermissionAnalytics> permissionAnalyticsProvider) {
        return new PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory(activityProvider, confirmationDialogFactoryProvider, systemPermissionsProvider, permissionAnalyticsProvider);
    }

    /**
     * The module's result is passed through h_2.e and that value is returned. createOrchestrator
     * runs again on every get(), so no orchestrator is reused by this class.
     */
    public static PermissionsOrchestrator newInstance(u_2 activity, ConfirmationDialog.Factory factory, SystemPermissions systemPermissions, PermissionAnalytics permissionAnalytics) {
        return h_2.e(PermissionsOnboardingOrchestratorModule.INSTANCE.createOrchestrator(activity, factory, systemPermissions, permissionAnalytics));
    }
}
