package com.garbeno.permissions

/**
 * Interface for receiving callbacks related to the outcome of a permission request.
 *
 * This interface provides callbacks for when a permission is granted or denied.
 * It also includes optional handlers for scenarios where the permission is denied permanently
 * (i.e., "Don't ask again" was selected) or when additional settings actions are required.
 * `PermissionType` class contains these types: [PermissionType]
 */
interface PermissionRequestCallback {

    /**
     * Called when a permission has been successfully granted.
     *
     * @param type The type of permission that was granted (e.g., LOCATION).
     */
    fun onPermissionGranted(type: PermissionType) {}

    /**
     * Optional callback for when a permission is denied.
     *
     * This can be used to handle scenarios where the permission was denied temporarily (not permanently).
     * By default, this method does nothing, but it can be overridden to provide custom behavior.
     *
     * @param type The type of permission that was denied.
     */
    fun onPermissionDenied(type: PermissionType) {}

    /**
     * Optional callback for when a permission has been permanently denied.
     *
     * This callback is triggered when the user selects the "Don't ask again" option, making
     * further requests to the same permission fruitless until the user grants access in settings.
     *
     * @param type The type of permission that was permanently denied.
     */
    fun onPermissionPermanentlyDenied(type: PermissionType) {}

    /**
     * Optional callback for when additional actions are required in settings.
     *
     * This is useful when the permission denial requires the user to manually change
     * the permission settings in the app settings screen.
     *
     * @param type The type of permission affected by the settings requirement.
     */
    fun onSettingsRequired(type: PermissionType) {}

    /**
     * Optional callback for when a permission request was cancelled.
     *
     * This can be used when the user cancels the permission request process.
     * By default, this method does nothing, but it can be overridden to handle cancellation.
     *
     * @param type The type of permission whose request was cancelled.
     */
    fun onRequestCancelled(type: PermissionType) {}
}
