package com.garbeno.core.permissions

import androidx.fragment.app.FragmentActivity

/**
 * Manager class responsible for handling runtime permissions required for making calls
 *
 * This manager handles permission requests for:
 * - Microphone permission ([Manifest.permission.RECORD_AUDIO])
 * - Camera permission ([Manifest.permission.CAMERA])
 */
interface CallingPermissionsManager {

    /**
     * Requests the necessary permissions from the user
     *
     * @param activity The activity context required for showing permission UI
     */
    fun requestPermissions(activity: FragmentActivity)

    /**
     * Checks if all required permissions are granted
     * @return `true` if all permissions are granted, `false` otherwise
     */
    fun areAllPermissionsGranted(): Boolean

    /**
     * Determines if additional explanation should be shown to user before requesting permissions
     * @return `true` if rationale should be shown, `false` otherwise
     */
    fun shouldShowRationale(): Boolean

    /**
     * Checks if user has permanently denied any required permissions
     * @return `true` if any permission is permanently denied, `false` otherwise
     */
    fun isPermissionPermanentlyDenied(): Boolean

    /**
     * Checks if microphone permission is granted
     * @return `true` if [Manifest.permission.RECORD_AUDIO] is granted, `false` otherwise
     */
    fun hasRecordAudioPermission(): Boolean

    /**
     * Checks if camera permission is granted
     * @return `true` if [Manifest.permission.CAMERA] is granted, `false` otherwise
     */
    fun hasCameraPermission(): Boolean
}
