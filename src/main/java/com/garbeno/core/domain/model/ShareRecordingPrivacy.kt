package com.garbeno.core.domain.model

/**
 * Who may open a recording's share link. The share dialog lists one option label per entry, in entry
 * order (R.array.share_recording_privacy_options). No caller names the server's values, so the wire strings
 * here are this file's own.
 */
enum class ShareRecordingPrivacy(private val networkValue: String) {
    OWNER("owner"),
    COMPANY("company"),
    PUBLIC("public");

    fun toNetworkModel(): String = networkValue

    companion object {
        /** Selected when a recording has no share link yet. */
        val default: ShareRecordingPrivacy = COMPANY

        /** An unknown or missing value reads as [default]. */
        fun fromNetworkModel(value: String?): ShareRecordingPrivacy =
            entries.firstOrNull { it.networkValue == value } ?: default
    }
}
