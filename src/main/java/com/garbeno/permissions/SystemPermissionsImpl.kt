package com.garbeno.permissions

import android.app.Activity
import android.app.Application

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * An implementation of [SystemPermissions] that delegates to Android's permission APIs.
 *
 * Wraps [androidx.core.app.ActivityCompat] and [androidx.core.content.ContextCompat]
 * to provide backwards-compatible access to permission-related functionality.
 *
 * @param application The [android.app.Application] instance used to resolve permission status.
 */
class SystemPermissionsImpl(
    private val application: Application,
) : SystemPermissions {

    override fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )

    /**
     * The outcome arrives later through the activity's onRequestPermissionsResult with the same
     * request code, not from this call.
     */
    override fun requestPermissions(activity: Activity, permissions: List<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(
            activity,
            permissions.toTypedArray(),
            requestCode,
        )

    /**
     * Checked against the application context, so the result does not depend on which activity is
     * attached.
     */
    override fun checkPermission(permission: String): Int =
        ContextCompat.checkSelfPermission(
            application,
            permission,
        )
}
