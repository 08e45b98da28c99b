/*
 * Checks whether the package named at construction is installed and builds a view intent for a
 * meeting URL. The two methods share only the PackageManager from the constructor's context.
 */
package com.garbeno.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/**
 * Implementation of [DialpadMeetingsUtils].
 *
 * Provides methods to check the meetings app's availability and build launch intents for meeting rooms.
 */
class DialpadMeetingsUtilsImpl(
    context: Context,
    private val dpmPackageName: String
) : DialpadMeetingsUtils {

    private val packageManager: PackageManager = context.packageManager

    /**
     * Any successful lookup counts as installed; only NameNotFoundException maps to false. API 33
     * and up use the flags overload.
     */
    override fun isDpmInstalled(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    dpmPackageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(dpmPackageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun buildMeetingIntent(meetingUrl: String, inviteId: Long?): Intent {
        val uri = Uri.parse(meetingUrl)
        // A URL with no path, or whose last segment is room or m, is kept; otherwise the segments
        // are moved under room, so segments abc become room, abc.
        val uriBuilder = if (uri.pathSegments.size > 0) {
            val path = uri.pathSegments.last()
            if (path == "room" || path == "m") {
                uri.buildUpon()
            } else {
                uri.buildUpon().path("room").apply {
                    uri.pathSegments.forEach { appendPath(it) }
                }
            }
        } else {
            uri.buildUpon()
        }

        if (inviteId != null) {
            // Appended after any query parameters the URL already has.
            uriBuilder.appendQueryParameter("dpiid", inviteId.toString())
        }

        return Intent("com.uberconference.action.VIEW", uriBuilder.build())
    }

    companion object
}
