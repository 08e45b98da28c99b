/*
 * Supplies PermissionsOrchestrator for Dagger by delegating to createOrchestrator on
 * PermissionsOnboardingOrchestratorModule.INSTANCE instead of calling a constructor. get()
 * resolves the activity, confirmation dialog factory, system permissions and permission analytics
 * providers. It hands them to newInstance, which calls the module and checks its result. Because a
 * FragmentActivity is among the inputs, each orchestrator receives whichever activity the binding
 * provides at that call.
 */
package com.garbeno.permissions;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory implements Factory<PermissionsOrchestrator> {
    private final Provider<FragmentActivity> activity;
    private final Provider<ConfirmationDialog.Factory> confirmationDialogFactory;
    private final Provider<PermissionAnalytics> permissionAnalytics;
    private final Provider<SystemPermissions> systemPermissions;

    /**
     * Parameters arrive as activity, dialog factory, system permissions and analytics, while the
     * fields list analytics before system permissions. Assignments go by name, and the four
     * distinct types make a swapped argument a compile error.
     */
    public PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory(Provider<FragmentActivity> activityProvider, Provider<ConfirmationDialog.Factory> confirmationDialogFactoryProvider, Provider<SystemPermissions> systemPermissionsProvider, Provider<PermissionAnalytics> permissionAnalyticsProvider) {
        this.activity = activityProvider;
        this.confirmationDialogFactory = confirmationDialogFactoryProvider;
        this.systemPermissions = systemPermissionsProvider;
        this.permissionAnalytics = permissionAnalyticsProvider;
    }

    @Override
    public PermissionsOrchestrator get() {
        // Providers are read left to right in that parameter order.
        return newInstance(this.activity.get(), this.confirmationDialogFactory.get(), this.systemPermissions.get(), this.permissionAnalytics.get());
    }

    public static PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory create(Provider<FragmentActivity> activityProvider, Provider<ConfirmationDialog.Factory> confirmationDialogFactoryProvider, Provider<SystemPermissions> systemPermissionsProvider, Provider<PermissionAnalytics> permissionAnalyticsProvider) {
        return new PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory(activityProvider, confirmationDialogFactoryProvider, systemPermissionsProvider, permissionAnalyticsProvider);
    }

    /**
     * The module's result is passed through Preconditions.checkNotNullFromProvides and that value is returned. createOrchestrator
     * runs again on every get(), so no orchestrator is reused by this class.
     */
    public static PermissionsOrchestrator newInstance(FragmentActivity activity, ConfirmationDialog.Factory factory, SystemPermissions systemPermissions, PermissionAnalytics permissionAnalytics) {
        // If createOrchestrator returns null, checkNotNullFromProvides throws a
        // NullPointerException, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(PermissionsOnboardingOrchestratorModule.INSTANCE.createOrchestrator(activity, factory, systemPermissions, permissionAnalytics));
    }
}
