/*
 * Answers calling-permission queries by checking the telecom fallback phone account handle and raw
 * system permissions grouped by PermissionType. Missing raw permissions are logged by name. A
 * permission request sends the activity to the phone-setup onboarding screen through a router that
 * is resolved lazily.
 */
package co.renmetor.calling.permissions

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.SystemPermissions
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.telecom.PhoneAccountHandleManager
import com.garbeno.telecom.PhoneAccountHandleResult
import dagger.Lazy

internal class CallingPermissionsManagerImpl(
    private val appLog: AppLog,
    private val permissionsOnboardingRouter: Lazy<PermissionsOnboardingRouter>,
    private val phoneAccountHandleManager: PhoneAccountHandleManager,
    private val systemPermissions: SystemPermissions,
) : CallingPermissionsManager {

    override fun requestPermissions(activity: FragmentActivity) {
        // The Lazy router is resolved only here, when a request is actually made.
        permissionsOnboardingRouter.get().routeToPhoneSetup(activity)
    }

    override fun areAllPermissionsGranted(): Boolean {
        // If a fallback handle can be obtained, permissions count as granted without any raw
        // check. A denial falls back to checking the raw PHONE permissions. Missing telecom
        // support always yields false.
        val phoneAccountHandleResult = phoneAccountHandleManager.getFallbackHandle()
        return when (phoneAccountHandleResult) {
            is PhoneAccountHandleResult.Success -> true
            is PhoneAccountHandleResult.PermissionDenied -> areRawPermissionsGranted(PermissionType.PHONE)
            is PhoneAccountHandleResult.TelecomNotSupported -> false
        }
    }

    override fun shouldShowRationale(): Boolean =
        hasCameraPermission() && hasRecordAudioPermission()

    override fun isPermissionPermanentlyDenied(): Boolean =
        hasCameraPermission()

    override fun hasRecordAudioPermission(): Boolean =
        areRawPermissionsGranted(PermissionType.MICROPHONE)

    override fun hasCameraPermission(): Boolean =
        areRawPermissionsGranted(PermissionType.PHONE)

    private fun areRawPermissionsGranted(permissionType: PermissionType): Boolean {
        // A raw permission counts as missing only when checkPermission returns exactly
        // PERMISSION_DENIED. A type with an empty rawPermissions list passes as granted.
        val missingPermissions = permissionType.rawPermissions
            .filter { systemPermissions.checkPermission(it) == PackageManager.PERMISSION_DENIED }

        return if (missingPermissions.isEmpty()) {
            appLog.logDebug(
                TAG,
                "All raw permissions granted for ${permissionType.value}",
            )
            true
        } else {
            appLog.logDebug(
                TAG,
                "There are raw permissions not granted for ${permissionType.value}: (${missingPermissions.joinToString(",")})",
            )
            false
        }
    }

    companion object {
        /**
         * This prefix groups these log lines with the other active-call logs.
         */
        private const val TAG = "ActiveCall: CallingPermissionsManagerImpl"
    }
}
