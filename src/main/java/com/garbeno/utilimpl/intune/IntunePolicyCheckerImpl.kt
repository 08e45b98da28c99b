/*
 * Answers app-protection questions by reading fields of the Intune AppPolicy for the given
 * context. It checks the notification restriction, and open-from and save-to location permissions
 * queried with a null OID. The policy is fetched again on each access, so no check reuses an older
 * result.
 */
package com.garbeno.utilimpl.intune

import android.content.Context
import com.garbeno.util.intune.IntunePolicyChecker
import com.microsoft.intune.mam.client.identity.MAMPolicyManager
import com.microsoft.intune.mam.policy.AppPolicy
import com.microsoft.intune.mam.policy.NotificationRestriction
import com.microsoft.intune.mam.policy.OpenLocation
import com.microsoft.intune.mam.policy.SaveLocation

class IntunePolicyCheckerImpl(
    private val context: Context
) : IntunePolicyChecker {

    /**
     * Calls MAMPolicyManager.getPolicy on every read; nothing is cached here.
     */
    private val policy: AppPolicy
        get() = MAMPolicyManager.getPolicy(context)

    override fun isDataProtected(): Boolean {
        // True only for BLOCK_ORG_DATA; any other restriction value gives false.
        return policy.notificationRestriction ==
                NotificationRestriction.BLOCK_ORG_DATA
    }

    override fun isCopyPasteBlocked(): Boolean {
        return policy.getIsOpenFromLocationAllowedForOID(
            OpenLocation.PHOTO_LIBRARY,
            null
        )
    }

    override fun isSaveToPhoneBlocked(): Boolean {
        return policy.getIsOpenFromLocationAllowedForOID(
            OpenLocation.CAMERA,
            null
        )
    }

    // Managed processing is required when the policy does not let the app open data from the
    // device's own photo library.
    override fun getIsUserManagedProcessingRequired(): Boolean =
        !policy.getIsOpenFromLocationAllowedForOID(OpenLocation.PHOTO_LIBRARY, null)

    /**
     * Returns the save-to-local permission directly, with null passed as the OID.
     */
    override fun getIsSmsClipboardAllowed(): Boolean =
        policy.getIsSaveToLocationAllowedForOID(SaveLocation.LOCAL, null)

    override fun isSharingBlocked(): Boolean {
        return policy.getIsSaveToLocationAllowedForOID(
            SaveLocation.LOCAL,
            null
        )
    }
}
