package com.garbeno.permissions

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for the permissions a PermissionType stands for, on behalf of the attached
 * activity, and reports the outcome to the callback. The activity forwards its permission and
 * activity results here.
 */
interface PermissionsOrchestrator {

    fun attachActivity(activity: FragmentActivity)

    fun setCallback(callback: PermissionRequestCallback)

    /** ViewMmsFragment registers its save callback under this name: the callback the orchestrator reports to. */
    fun registerCallback(callback: PermissionRequestCallback) = setCallback(callback)

    fun requestPermission(type: PermissionType)

    fun isPermissionGranted(type: PermissionType): Boolean

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
