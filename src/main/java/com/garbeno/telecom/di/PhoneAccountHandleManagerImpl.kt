/*
 * Obtains a self-managed PhoneAccountHandle for DialpadConnectionService, registering its
 * PhoneAccount with TelecomManager when Telecom has none for it. Construction runs
 * ensurePhoneAccount once and caches the outcome. getPrimaryHandle rechecks the PHONE permissions
 * and re-runs the same registration path through reinitialize, which refreshes the cache.
 * getFallbackHandle only returns the cached outcome without contacting Telecom. Failures are
 * returned as PermissionDenied or TelecomNotSupported rather than thrown.
 */
package com.garbeno.telecom.di

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.garbeno.coreui.R
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.SystemPermissions
import com.garbeno.telecom.DialpadConnectionService
import com.garbeno.telecom.PhoneAccountHandleManager
import com.garbeno.telecom.PhoneAccountHandleResult

/**
 * Class instance used to provide [PhoneAccountHandle].
 *
 * Registers the phone account for Dialpad's [DialpadConnectionService] when it is not registered yet.
 */
class PhoneAccountHandleManagerImpl(
    private val appLog: AppLog,
    private val application: Application,
    private val telecomManager: TelecomManager,
    private val systemPermissions: SystemPermissions,
) : PhoneAccountHandleManager {

    /**
     * Outcome of the last ensurePhoneAccount run. When getPrimaryHandle finds permissions missing
     * it returns PermissionDenied without overwriting this, so an earlier Success can still be
     * served as the fallback.
     */
    private var result: PhoneAccountHandleResult

    init {
        result = ensurePhoneAccount()
    }

    /**
     * The handle is built from the service component plus a fixed id, so every call produces an
     * equal handle and registers only when Telecom reports no account for it.
     */
    private fun ensurePhoneAccount(): PhoneAccountHandleResult {
        if (!hasRequiredPermissions()) {
            appLog.logWarning(TAG, "READ_PHONE_NUMBERS permission is not granted")
            return PhoneAccountHandleResult.PermissionDenied
        }
        val phoneAccountHandle = PhoneAccountHandle(
            ComponentName(application, DialpadConnectionService::class.java),
            "Dialpad",
        )

        // An already registered account is left as is, so changes to the label, colour or URI
        // schemes below only take effect for a fresh registration.
        if (telecomManager.getPhoneAccount(phoneAccountHandle) == null) {
            // Prepare meta-data for the account
            val phoneAccountBuilder = PhoneAccount
                .builder(phoneAccountHandle, "Dialpad Call")
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
                .setHighlightColor(application.getColor(R.color.phone_account_highlight))
            phoneAccountBuilder.addSupportedUriScheme("sip")

            val phoneAccount = phoneAccountBuilder.build()

            // SecurityException must be caught before the general Exception, because it is a
            // subclass; with the order swapped, permission failures would be reported as
            // TelecomNotSupported.
            try {
                telecomManager.registerPhoneAccount(phoneAccount)
            } catch (e: SecurityException) {
                appLog.logError(TAG, "Couldn't register account due to permission issue: ${e.message}")
                return PhoneAccountHandleResult.PermissionDenied
            } catch (e: Exception) {
                appLog.logError(TAG, "Couldn't register phone account due to this error: ${e.message}")
                return PhoneAccountHandleResult.TelecomNotSupported
            }
        }

        return PhoneAccountHandleResult.Success(phoneAccountHandle)
    }

    private fun hasRequiredPermissions(): Boolean {
        // Collects each PHONE raw permission that checks as PERMISSION_DENIED; an empty result
        // means all are granted.
        val permissionsNotGranted = PermissionType.PHONE.rawPermissions.filter { rawPermission ->
            systemPermissions.checkPermission(rawPermission) == PackageManager.PERMISSION_DENIED
        }
        if (permissionsNotGranted.isNotEmpty()) {
            appLog.logWarning(
                TAG,
                "There are raw permissions not granted for ${PermissionType.PHONE.value}: (" +
                        "${permissionsNotGranted.joinToString(",")})",
            )
            return false
        }
        return true
    }

    override fun getPrimaryHandle(): PhoneAccountHandleResult {
        return if (hasRequiredPermissions()) {
            // Permissions are checked again inside ensurePhoneAccount, and that second result is
            // the one returned and cached.
            reinitialize()
        } else {
            PhoneAccountHandleResult.PermissionDenied
        }
    }

    override fun getFallbackHandle(): PhoneAccountHandleResult = result

    fun reinitialize(): PhoneAccountHandleResult {
        appLog.logInfo(TAG, "Reinitializing phone account")
        result = ensurePhoneAccount()
        return result
    }

    companion object {
        private val TAG: String = "ActiveCall: " + PhoneAccountHandleManager::class.java.simpleName
    }
}
