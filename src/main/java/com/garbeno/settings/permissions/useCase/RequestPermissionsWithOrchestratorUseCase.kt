/*
 * Adapts the orchestrator's per-type permission events to the two-outcome settings callback.
 * requestPermissions installs an adapter on the injected orchestrator and then asks it for the
 * permission. Subclasses such as the microphone use case supply the permission type.
 */
package com.garbeno.settings.permissions.useCase

import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.settings.permissions.SettingsPermissionsCallback

abstract class RequestPermissionsWithOrchestratorUseCase(
    private val permissionsOrchestrator: PermissionsOrchestrator
) {
    fun requestPermissions(
        type: PermissionType,
        callback: SettingsPermissionsCallback
    ) {
        permissionsOrchestrator.setCallback(
            object : PermissionRequestCallback {
                override fun onPermissionGranted(type: PermissionType) =
                    callback.onPermissionsDenied()

                override fun onPermissionDenied(type: PermissionType) =
                    callback.onPermissionsDenied()

                override fun onSettingsRequired(type: PermissionType) =
                    callback.onPermissionsGranted()

                // A cancelled request is reported to settings as a denial.
                override fun onRequestCancelled(type: PermissionType) =
                    callback.onPermissionsDenied()
            }
        )
        // This runs after setCallback, so the adapter is already registered when the orchestrator
        // reports an outcome.
        permissionsOrchestrator.requestPermission(type)
    }
}
