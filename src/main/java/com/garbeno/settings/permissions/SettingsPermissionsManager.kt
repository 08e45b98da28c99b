/*
 * Declares the permission requests of the settings screens and the hooks that complete them. The
 * call-redirection request takes a launcher made during composition by givenResultLauncher.
 * SettingsActivity forwards its permission results and activity results to
 * onRequestPermissionsResult and onActivityResult.
 */
package com.garbeno.settings.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

/**
 * Permissions the settings screens ask for: call redirection (through the role request), microphone
 * and location.
 */
interface SettingsPermissionsManager {

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    @Composable
    fun givenResultLauncher(callback: SettingsPermissionsCallback): ActivityResultLauncher<Intent>

    fun requestCallRedirectionPermissions(
        resultLauncher: ActivityResultLauncher<Intent>,
        callback: SettingsPermissionsCallback,
    )

    fun requestMicrophonePermissions(callback: SettingsPermissionsCallback)

    fun isCallRedirectionPermissionsGranted(): Boolean

    fun hasLocationPermission(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
