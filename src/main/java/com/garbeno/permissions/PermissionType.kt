package com.garbeno.permissions

/**
 * Each requestCode is distinct, so a permission result maps back to one entry. Keep new codes
 * unique.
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

    /**
     * LOCATION uses 707 while the others use 701–705. Codes need not be contiguous.
     */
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

    val permissions: List<String>
        get() = rawPermissions

    fun analyticsName(): String = value

    companion object {
        fun all(): List<PermissionType> = entries
    }
}
