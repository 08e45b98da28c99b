/*
 * Gives the settings screen one entry point for its permission work. Call redirection goes through
 * a checker and a requester chosen by version, and the role dialog's answer returns through a
 * launcher this class creates during composition. Microphone requests go to an orchestrator-based
 * use case. Location checks and raw system results go straight to the orchestrator.
 */
package com.garbeno.settings.permissions

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCase
import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCase
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCase

internal class SettingsPermissionsManagerImpl(
    private val permissionsOrchestrator: PermissionsOrchestrator,
    private val areCallRedirectionPermissionsGrantedUC: AreCallRedirectionPermissionsGrantedUseCase,
    private val requestCallRedirectionPermissionsUC: RequestCallRedirectionPermissionsUseCase,
    private val requestMicrophonePermissionsUC: RequestMicrophonePermissionsUseCase
) : SettingsPermissionsManager {

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The spread copies the Array<out String> into a new Array<String> before passing the
        // system result on.
        permissionsOrchestrator.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = arrayOf(*permissions),
            grantResults = grantResults
        )
    }

    /**
     * This must be called from a composable, because the launcher is remembered across
     * recompositions. Any result code other than RESULT_OK is reported as denied, including
     * RESULT_CANCELED from a dismissed dialog.
     */
    @Composable
    override fun givenResultLauncher(callback: SettingsPermissionsCallback)
            : ActivityResultLauncher<Intent> {
        return rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                callback.onPermissionsDenied()
            } else {
                callback.onPermissionsGranted()
            }
        }
    }

    /**
     * If the role is already held, the callback fires at once and no dialog opens. Otherwise the
     * requester launches through resultLauncher. The answer then reaches the callback given to
     * givenResultLauncher, not necessarily the one passed here.
     */
    override fun requestCallRedirectionPermissions(
        resultLauncher: ActivityResultLauncher<Intent>,
        callback: SettingsPermissionsCallback
    ) = if (isCallRedirectionPermissionsGranted()) {
        callback.onPermissionsGranted()
    } else {
        requestCallRedirectionPermissionsUC.launchRequest(resultLauncher, callback)
    }

    override fun requestMicrophonePermissions(callback: SettingsPermissionsCallback) =
        requestMicrophonePermissionsUC.requestPermissions(callback)

    override fun isCallRedirectionPermissionsGranted(): Boolean =
        areCallRedirectionPermissionsGrantedUC()

    override fun hasLocationPermission(): Boolean =
        permissionsOrchestrator.isPermissionGranted(PermissionType.LOCATION)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        permissionsOrchestrator.onActivityResult(requestCode, resultCode, data)
}
