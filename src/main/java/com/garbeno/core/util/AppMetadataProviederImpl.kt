package com.garbeno.core.util

import android.app.Application
import android.content.pm.PackageManager

/**
 * The version name is read once at construction; a missing package falls back to "1".
 */
class AppMetadataProviederImpl(application: Application) : AppMetadataProvider {

    private val versionName = try {
        application.applicationContext.packageManager.getPackageInfo(
            application.applicationContext.packageName ?: "",
            0
        ).versionName!!
    } catch (ex: PackageManager.NameNotFoundException) {
        "1"
    }

    /**
     * Cuts at the first dash only when asked, e.g. "2.4.1-beta" gives "2.4.1"; without a dash the
     * full name is returned.
     */
    override fun getVersion(stripAfterDash: Boolean): String {
        val index = versionName.indexOf('-')
        return if (stripAfterDash && index > -1) {
            versionName.substring(0, index)
        } else {
            versionName
        }
    }
}
