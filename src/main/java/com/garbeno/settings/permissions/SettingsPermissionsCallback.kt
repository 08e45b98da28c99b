/*
 * Two-outcome callback through which settings permission requests report back.
 */
package com.garbeno.settings.permissions

interface SettingsPermissionsCallback {
    fun onPermissionsGranted()
    fun onPermissionsDenied()
}
