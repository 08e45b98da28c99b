/*
 * Builds a PermissionsOrchestratorImpl from the given dialog factory, system permissions and
 * analytics, then attaches the given activity and enables auto-request before returning it as a
 * PermissionsOrchestrator.
 */
package com.garbeno.permissions

import androidx.fragment.app.FragmentActivity

object PermissionsOnboardingOrchestratorModule {
    fun createOrchestrator(
        activity: FragmentActivity,
        confirmationDialogFactory: ConfirmationDialog.Factory,
        systemPermissions: SystemPermissions,
        analytics: PermissionAnalytics,
    ) : PermissionsOrchestrator =
        PermissionsOrchestratorImpl(confirmationDialogFactory, systemPermissions, analytics).apply {
            attachActivity(activity)
            setAutoRequest(true)
        }
}
