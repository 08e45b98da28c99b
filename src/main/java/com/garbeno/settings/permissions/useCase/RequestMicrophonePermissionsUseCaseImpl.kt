/*
 * Fixes the permission type to MICROPHONE and reuses its base class's orchestrator flow.
 */
package com.garbeno.settings.permissions.useCase

import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.settings.permissions.SettingsPermissionsCallback

class RequestMicrophonePermissionsUseCaseImpl(
    permissionsOrchestrator: PermissionsOrchestrator
) : RequestPermissionsWithOrchestratorUseCase(permissionsOrchestrator),
    RequestMicrophonePermissionsUseCase {
    /**
     * This call resolves to the base class's two-argument overload, not to this method itself.
     */
    override fun requestPermissions(callback: SettingsPermissionsCallback) =
        requestPermissions(PermissionType.MICROPHONE, callback)
}
