/*
 * Groups Android permission strings into nine types, each with a request code and one lowercase
 * label. The label serves as both the analytics name and the display name. getOnboardingUiType
 * gives an onboarding screen row for five of the nine types, and four of those pick DM or DP
 * wording.
 */
package com.garbeno.permissions

import com.garbeno.coreui.composable.permissions.OnboardingPermissionUiType

/**
 * Request codes are unique, from 701 to 709, but do not follow declaration order: LOCATION (707)
 * comes before MICROPHONE (704) by ordinal.
 */
enum class PermissionType(
    val rawPermissions: List<String>,
    val requestCode: Int,
    val value: String
) {
    CALL_LOG(
        listOf(
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.PROCESS_OUTGOING_CALLS"
        ),
        requestCode = 701,
        value = "call log"
    ),

    CONTACT(
        listOf(
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS"
        ),
        requestCode = 702,
        value = "contact"
    ),

    EXTERNAL_STORAGE(
        listOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ),
        requestCode = 703,
        value = "storage"
    ),

    LOCATION(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        ),
        requestCode = 707,
        value = "location"
    ),

    MICROPHONE(
        listOf(
            "android.permission.RECORD_AUDIO"
        ),
        requestCode = 704,
        value = "microphone"
    ),

    PHONE(
        listOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE"
        ),
        requestCode = 705,
        value = "phone"
    ),

    CAMERA(
        listOf(
            "android.permission.CAMERA"
        ),
        requestCode = 706,
        value = "camera"
    ),

    NOTIFICATIONS(
        listOf(
            "android.permission.POST_NOTIFICATIONS"
        ),
        requestCode = 708,
        value = "notifications"
    ),

    BLUETOOTH(
        listOf(
            "android.permission.BLUETOOTH_CONNECT"
        ),
        requestCode = 709,
        value = "bluetooth"
    );

    /**
     * Returns the rawPermissions list itself, with no filtering or copying.
     */
    val permissions: List<String>
        get() = rawPermissions

    /**
     * Analytics reuse the display label, so renaming a value changes both what is logged and what
     * screens show.
     */
    fun analyticsName(): String = value

    /** The permission as a screen names it. */
    fun displayName(): String = value

    /**
     * The row this type has in the onboarding permission screen, in its meetings (DM) or phone (DP)
     * wording; null for a type that screen does not show.
     */
    fun getOnboardingUiType(isDm: Boolean): OnboardingPermissionUiType? = when (this) {
        // For example, PHONE gives PHONE_DM when isDm is true and PHONE_DP when it is false.
        // CAMERA ignores isDm.
        PHONE -> if (isDm) OnboardingPermissionUiType.PHONE_DM else OnboardingPermissionUiType.PHONE_DP
        MICROPHONE -> if (isDm) OnboardingPermissionUiType.MICROPHONE_DM else OnboardingPermissionUiType.MICROPHONE_DP
        CAMERA -> OnboardingPermissionUiType.CAMERA
        NOTIFICATIONS -> if (isDm) OnboardingPermissionUiType.NOTIFICATIONS_DM else OnboardingPermissionUiType.NOTIFICATIONS_DP
        BLUETOOTH -> if (isDm) OnboardingPermissionUiType.BLUETOOTH_DM else OnboardingPermissionUiType.BLUETOOTH_DP
        // Naming these keeps the when exhaustive, so a new entry will not compile until it is
        // mapped here.
        CALL_LOG, CONTACT, EXTERNAL_STORAGE, LOCATION -> null
    }

    companion object {
        /**
         * entries keeps declaration order, so the list starts with CALL_LOG and ends with
         * BLUETOOTH.
         */
        fun all(): List<PermissionType> = entries
    }
}
