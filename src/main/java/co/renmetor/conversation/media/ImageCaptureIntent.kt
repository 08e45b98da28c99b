/*
 * Builds a camera capture request that writes the photo into a new temp file. Construction throws
 * IllegalStateException when no activity can handle capture. Otherwise it creates the file and
 * exposes it through a FileProvider uri. It then grants every matching activity's package read and
 * write access to that uri, and sets the uri as the output extra. The file path is always stored
 * in Preferences, and the uri only when at least one grant happened.
 */
package co.renmetor.conversation.media

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import co.renmetor.core.util.MediaUtil
import co.renmetor.core.util.Preferences
import com.garbeno.common.Logger
import java.io.IOException

internal class ImageCaptureIntent(context: Context, contactPlusTargetHash: Int?) : MediaIntent(MediaStore.ACTION_IMAGE_CAPTURE) {
    override val requestCode: Int = 28

    init {
        if (resolveActivity(context.packageManager) == null) {
            throw IllegalStateException()
        }
        val uri = createTempFileForCapture(context, contactPlusTargetHash)
        // This must follow uri creation. The grant targets come from querying activities for this
        // intent's action, which the superclass constructor sets.
        grantReadWritePermissionsForUri(context, uri, this)
        Logger.log("launchTakePictureIntent", uri.toString())
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    private fun createTempFileForCapture(context: Context, contactPlusTargetHash: Int?): Uri {
        val file = try {
            MediaUtil.createTempMediaFile(context, contactPlusTargetHash, null, false, true)
        } catch (e: IOException) {
            Logger.log("launchTakePictureIntent", e, Logger.LEVEL.E)
            throw IOException()
        }
        Preferences.put("mCurrentPhotoPath", file.absolutePath)
        return FileProvider.getUriForFile(context, "co.renmetor.provider", file)
    }

    private fun grantReadWritePermissionsForUri(context: Context, uri: Uri, intent: Intent) {
        var didGrantAnyPermissions = false
        // When no activity matches, no grant is made and the uri is not saved, though the path
        // already is.
        for (resInfo in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(resInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            didGrantAnyPermissions = true
        }

        if (didGrantAnyPermissions) {
            Preferences.put("mCurrentPhotoUri", uri.toString())
        }
    }
}
