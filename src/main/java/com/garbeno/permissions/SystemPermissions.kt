/*
 * Wraps Android permission rationale checks, multi-permission requests with a request code, and
 * single grant checks behind an interface.
 */
package com.garbeno.permissions

import android.app.Activity

interface SystemPermissions {

    fun shouldShowRationale(activity: Activity, permission: String): Boolean

    fun requestPermissions(
        activity: Activity,
        permissions: List<String>,
        requestCode: Int
    )

    fun checkPermission(permission: String): Int
}
