/*
 * Runs runtime permission requests for one attached activity. requestPermission checks the current
 * grants through SystemPermissions, records analytics and asks the system using the type's request
 * code. onRequestPermissionsResult maps that code back to a PermissionType and then either
 * notifies the callback or shows a deny or navigate dialog. The navigate path opens this app's
 * system settings screen with request code 999 and stores the type in pendingPermission, which
 * onActivityResult reads when that screen returns. The activity is held weakly, so attachActivity
 * must be called before requesting or handling results, and setCallback supplies the listener for
 * outcomes.
 */
package com.garbeno.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class PermissionsOrchestratorImpl(
    private val confirmationDialogFactory: ConfirmationDialog.Factory,
    private val systemPermissions: SystemPermissions,
    private val analytics: PermissionAnalytics
) : PermissionsOrchestrator {

    /**
     * Held weakly so this object does not keep a destroyed activity alive. requestWithActivity and
     * onRequestPermissionsResult throw IllegalStateException through error() when it is unset or
     * cleared.
     */
    private var weakActivity: WeakReference<FragmentActivity>? = null
    private var callback: PermissionRequestCallback? = null
    /**
     * When true, confirming the deny dialog calls requestPermission again instead of reporting
     * onPermissionDenied. It is false by default and set through setAutoRequest.
     */
    private var autoRequest = false
    /**
     * Type sent to the settings screen. onActivityResult reads it for request code 999.
     */
    private var pendingPermission: PermissionType? = null

    companion object {
        /**
         * Every PermissionType, searched by request code in onRequestPermissionsResult. setOf
         * keeps the order of PermissionType.all(), so if two types share a code, firstOrNull picks
         * the earlier one.
         */
        private val allPermissionTypes = setOf(*PermissionType.all().toTypedArray())

        /**
         * Builds a package-scheme URI naming this app, which ACTION_APPLICATION_DETAILS_SETTINGS
         * uses to open this app's details screen.
         */
        fun getPackageUri(context: Context): Uri =
            Uri.fromParts("package", context.packageName, null)
    }

    /**
     * Function reference used by retryPermissionRequest, bound to openAppSettings.
     */
    private val permissionRequester: (FragmentActivity, PermissionType) -> Unit =
        this::openAppSettings

    /**
     * Notifies the callback before storing the type and launching settings. The 999 request code
     * is what onActivityResult matches, so both places must change together.
     */
    private fun openAppSettings(context: FragmentActivity, type: PermissionType) {
        callback?.onPermissionPermanentlyDenied(type)
        pendingPermission = type
        context.startActivityForResult(
            Intent(
                ACTION_APPLICATION_DETAILS_SETTINGS,
                getPackageUri(context)
            ),
            999
        )
    }

    private fun onPermissionDeniedCallback(type: PermissionType) {
        if (autoRequest) {
            requestPermission(type)
        } else {
            callback?.onPermissionDenied(type)
        }
    }

    private fun onPermissionRationaleCallback(type: PermissionType) {
        callback?.onRequestCancelled(type)
    }

    private fun onPermissionPermanentlyDenied(type: PermissionType) {
        callback?.onPermissionGranted(type)
    }

    private fun retryPermissionRequest(context: FragmentActivity, type: PermissionType) {
        permissionRequester(context, type)
    }

    /**
     * A type counts as granted only if none of its permissions returns PERMISSION_DENIED. A type
     * with an empty permissions list is always treated as granted, because all on an empty list is
     * true.
     */
    private fun areAllPermissionsGranted(type: PermissionType): Boolean {
        return type.permissions.all { isPermissionGranted ->
            systemPermissions.checkPermission(permission = isPermissionGranted) !=
                    PackageManager.PERMISSION_DENIED
        }
    }

    private fun requestWithActivity(type: PermissionType) {
        val activity = weakActivity?.get() ?: error("weakActivity.get() returned null and could not continue")
        requestPermissionFromSystem(activity, type)
    }

    /**
     * Passing the type's requestCode lets onRequestPermissionsResult map the system result back to
     * this type.
     */
    private fun requestPermissionFromSystem(activity: Activity, type: PermissionType) {
        systemPermissions.requestPermissions(
            activity = activity,
            permissions = type.permissions,
            requestCode = type.requestCode,
        )
    }

    /**
     * True when the system reports a rationale for at least one of the type's permissions. It uses
     * the systemPermissions argument, which shadows the field of the same name.
     */
    private fun shouldShowAnyRationale(
        permissions: PermissionType,
        activity: Activity,
        systemPermissions: SystemPermissions,
    ) = permissions.permissions.any { permission ->
        systemPermissions.shouldShowRationale(
            activity = activity,
            permission = permission,
        )
    }

    override fun attachActivity(activity: FragmentActivity) {
        weakActivity = WeakReference(activity)
    }

    override fun setCallback(callback: PermissionRequestCallback) {
        this.callback = callback
    }

    /**
     * Analytics records a prompt only when a system request is actually sent. An already granted
     * type makes no system call.
     */
    override fun requestPermission(type: PermissionType) {
        if (isPermissionGranted(type)) {
            callback?.onSettingsRequired(type)
        } else {
            analytics.recordPermissionShownFor(type)
            requestWithActivity(type)
        }
    }

    override fun isPermissionGranted(type: PermissionType): Boolean = areAllPermissionsGranted(type = type)

    /**
     * The activity is resolved before the request code lookup, so a result arriving without an
     * attached activity throws even for codes this class does not own. Otherwise unknown codes
     * return silently. The permissions and grantResults arrays are not read; the grant state is
     * checked again through SystemPermissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val activity = weakActivity?.get() ?: error("weakActivity.get() returned null and could not continue")
        val permissionTypes = allPermissionTypes
            .firstOrNull { it.requestCode == requestCode } ?: return

        if (isPermissionGranted(permissionTypes)) {
            callback?.onSettingsRequired(permissionTypes)
            analytics.recordPermissionResult(permissionTypes, true)
        } else {
            analytics.recordPermissionResult(permissionTypes, false)

            // A reported rationale leads to the deny dialog. Otherwise the navigate dialog is
            // shown, and its settings action goes through permissionRequester to openAppSettings.
            if (shouldShowAnyRationale(permissionTypes, activity, systemPermissions)) {
                confirmationDialogFactory.createDenyDialog(
                    type = permissionTypes,
                    onConfirmDeny = { onPermissionDeniedCallback(permissionTypes) },
                    onCancel = { onPermissionRationaleCallback(permissionTypes) },
                ).show(activity)
            } else {
                confirmationDialogFactory.createNavigateDialog(
                    type = permissionTypes,
                    onCancel = { onPermissionPermanentlyDenied(permissionTypes) },
                    onNavigateToSettings = { retryPermissionRequest(activity, permissionTypes) },
                ).show(activity)
            }
        }
    }

    fun setAutoRequest(autoRequest: Boolean) {
        this.autoRequest = autoRequest
    }


    /**
     * resultCode and data are not read; the pending type's grant state is checked again. Nothing
     * is called when no type is pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999) {
            pendingPermission?.let { permission ->
                if (isPermissionGranted(permission)) {
                    callback?.onSettingsRequired(permission)
                    // The pending permission is kept when it was granted.
                    return
                } else {
                    callback?.onPermissionGranted(permission)
                }
            }
            pendingPermission = null
        }
    }
}
