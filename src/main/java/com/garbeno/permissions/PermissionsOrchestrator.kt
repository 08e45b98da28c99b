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

    /**
     * The callback that hears this orchestrator's outcomes (the call's AudioOutputSheetDialogFragment, which has an
     * orchestrator of its own, adds it).
     */
    fun addCallback(callback: PermissionRequestCallback) = setCallback(callback)

    /** The permission results its fragment receives, handed to the requests. */
    @Suppress("UNCHECKED_CAST")
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
}
