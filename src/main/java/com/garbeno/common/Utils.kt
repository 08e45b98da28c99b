/*
 * Groups device and app checks in one object. Signing status is cached in debugSigned:
 * checkDebugSignature writes it and isDebugSigned reads it. So isDebugSigned returns false until
 * checkDebugSignature has run at least once.
 */
package com.garbeno.common

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import androidx.core.content.ContextCompat
import compat.getPackageInfoCompat
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

object Utils {
    /**
     * Written only by checkDebugSignature.
     */
    private var debugSigned = false

    private val DEBUG_PRINCIPAL =
        X500Principal("CN=Android Debug,O=Android,C=US")

    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // True only when no permission is denied. With no permissions passed, find returns null
        // and the result is true.
        return permissions.find {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_DENIED
        } == null
    }

    /** A tablet: the smallest screen side is at least 600dp (ProfilePhotoEditFragment leaves the camera out there). */
    fun getIsDeviceTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    fun hasCamera(context: Context): Boolean {
        val cameraManager =
            ContextCompat.getSystemService(context, CameraManager::class.java)
        // A missing CameraManager counts as no camera.
        cameraManager?.let {
            val cameraIds = it.cameraIdList
            return cameraIds?.isNotEmpty() ?: false
        }
        return false
    }

    fun isAppInForeground(): Boolean {
        val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Fills the passed info object with this process's current state.
        ActivityManager.getMyMemoryState(runningAppProcessInfo)

        // Visible counts as well as foreground, so a process whose UI is visible but not focused
        // also returns true.
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    fun isDebugSigned() = debugSigned

    /** Android 11 (R) or later: ContentResolver.query takes its limit in the query Bundle (MediaGalleryRepositoryImpl). */
    fun isAtLeastAndroidR(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R

    fun checkDebugSignature(context: Context) {
        var isDebug = false
        try {
            val packageName = context.packageName
            val pm = context.packageManager
            val packageInfo =
                pm.getPackageInfoCompat(packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            val cf = CertificateFactory.getInstance("X.509")

            if (signatures != null) {
                for (signature in signatures) {
                    val stream = ByteArrayInputStream(signature.toByteArray())
                    val cert = cf.generateCertificate(stream) as X509Certificate
                    // Each certificate's subject is compared with DEBUG_PRINCIPAL. The loop stops
                    // at the first match, so any one matching signature marks the app as
                    // debug-signed.
                    isDebug = cert.subjectX500Principal == DEBUG_PRINCIPAL
                    if (isDebug) break
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Treated as not debug-signed
        } catch (e: CertificateException) {
            // Treated as not debug-signed
        }

        // After a caught exception isDebug is still false, so the cached flag is reset to false
        // rather than left unchanged.
        debugSigned = isDebug
    }
}
