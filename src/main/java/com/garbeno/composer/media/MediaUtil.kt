/*
 * Copies picked or captured media into per-conversation cache files and tracks their send state
 * through markers in the file names. Images larger than 500 KB are decoded at a reduced sample
 * size, rotated from EXIF data and rewritten in place as JPEG. createTempMediaFile builds the
 * names that matchesMediaId and updateMediaStatus later read. For camera capture, the file path
 * and FileProvider URI are stored on the context before the URI is handed to camera apps.
 */
package com.garbeno.composer.media

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util
import com.garbeno.composer.setCurrentPhotoPath
import com.garbeno.composer.setCurrentPhotoUri
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt

/**
 * Helper class with collection of static methods used with media
 */
object MediaUtil {
    private val gifPattern = Regex("gif")
    private val webpPattern = Regex("webp")
    private val fileUriPattern = Regex("file:/+")

    /**
     * Picks a scale that fits the decoded pixels into a 2 MiB budget and turns it into a
     * power-of-two inSampleSize. For example, a 4000x3000 bounds result at 4 bytes per pixel gives
     * sqrt(2097152/4/12000000) ≈ 0.209, so the target is 836x627, and calculateInSampleSize
     * returns 4.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        // Memory budget for the decoded bitmap in bytes
        val thresholdSize = 2 * 1024 * 1024
        val sampleSize = sqrt(
            thresholdSize.toDouble() /
                Util.getBytesPerPixel(options.inPreferredConfig) /
                (options.outWidth * options.outHeight)
        )

        val targetWidth = (options.outWidth * sampleSize).toInt()
        val targetHeight = (options.outHeight * sampleSize).toInt()
        return calculateInSampleSize(options, targetWidth, targetHeight)
    }

    /**
     * Doubles inSampleSize while both halved dimensions, divided by it, stay above the request.
     * For 4000x3000 against 836x627, it goes 1→2 (2000>836, 1500>627), then 2→4 (1000>836,
     * 750>627), and stops at 4 because 500 is not above 836. An image already within the request
     * keeps 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    suspend fun createMediaFileFromUri(
        context: Context,
        coroutineContext: CoroutineContext,
        cacheName: String,
        uri: Uri,
        fileName: String?,
        id: String?,
        isVideo: Boolean
    ): Uri =
        withContext(coroutineContext) {
            // The content id is embedded in the file name so matchesMediaId can find this copy
            // later.
            val output = createTempMediaFile(context, cacheName, fileName, isVideo, contentId = id)
            output.outputStream().use { outputStream ->
                MAMContentResolverManagement.openInputStream(
                    context.contentResolver,
                    uri
                )?.use {
                    // If openInputStream yields null, nothing is copied and the temp file stays
                    // empty.
                    it.copyTo(outputStream, 1024)
                }
            }

            // Integer division truncates, so 600000 bytes becomes 585 KB, which is over 500 and
            // triggers compression; videos are never compressed.
            val mediaSize = output.length() / 1024 // to KB
            val compressionFlag = !isVideo && mediaSize > 500 // Compress image only if it is more than 500kb
            if (compressionFlag) {
                // The URI is built from a plain path, so loadAndCompress can decode it by path,
                // and the JPEG overwrites this same file. The returned BitmapMime is not used.
                val compressedUri = Uri.parse(output.path)
                loadAndCompress(
                    context = context,
                    uri = compressedUri,
                    shouldCompress = true,
                    quality = 30
                )
            }
            return@withContext Uri.parse(output.path)
        }

    /**
     * Creates a captured-image temp file and records its absolute path on the context. It then
     * grants read and write access on its FileProvider URI to every activity that can handle the
     * take-picture intent. The URI is stored on the context only when at least one such activity
     * exists, but it is returned either way.
     */
    suspend fun createTempFileForCapture(context: Context, cacheName: String, fileProvider: String): Uri {
        val output = createTempMediaFile(context, cacheName, null, false, true)
        // Save current file path
        val file = output.absolutePath
        context.setCurrentPhotoPath(file)
        // Generate photo uri
        val photoURI = FileProvider.getUriForFile(
            context,
            fileProvider,
            output
        )
        // Generate intent to take the photo
        val intent = ActivityResultContracts.TakePicture().createIntent(context, photoURI)
        // Find all system cameras
        val resolvedIntentActivities = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var atLeastOneActivityResolved = false
        for (resolvedIntentInfo in resolvedIntentActivities) {
            val packageName = resolvedIntentInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                photoURI,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            atLeastOneActivityResolved = true
        }

        if (atLeastOneActivityResolved) {
            context.setCurrentPhotoUri(photoURI.toString())
        }

        return photoURI
    }

    /**
     * Only non-null MIME types that contain neither "gif" nor "webp" are rewritten, as JPEG at the
     * given quality over the file at uri.path. An IOException leaves the method silently.
     */
    private fun writeCompressedBitmap(uri: Uri, bitmapNoExif: BitmapMime, compressQuality: Int) {
        val mimeType = bitmapNoExif.mimeType
        if (null != mimeType) {
            if (!(gifPattern.containsMatchIn(mimeType) || webpPattern.containsMatchIn(mimeType))) {
                try {
                    FileOutputStream(File(uri.path!!)).use { fos ->
                        bitmapNoExif.bitmap?.compress(
                            Bitmap.CompressFormat.JPEG,
                            compressQuality,
                            fos
                        )
                    }
                } catch (exception: IOException) {
                }
            }
        }
    }

    /**
     * Only the 90, 180 and 270 orientations give a rotation angle; every other orientation,
     * including the default 1, maps to 0. If the EXIF data can't be read, the bitmap is returned
     * as decoded.
     */
    private fun applyExifRotation(bitmap: Bitmap?, photoPath: String): Bitmap? {
        if (bitmap == null) return null
        var rotatedBitmap = bitmap
        try {
            val exifInterface = ExifInterface(photoPath)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)

            val rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }

            // Rotate the bitmap if needed
            rotatedBitmap = TransformationUtils.rotateImage(bitmap, rotate)
        } catch (exception: IOException) {
        }
        return rotatedBitmap
    }

    /**
     * The first decode only measures bounds and the MIME type. The second decode uses a sample
     * size computed from those bounds, with the default pixel config. A null descriptor returns
     * null from the whole method.
     */
    private fun loadBitmapMime(imageUri: Uri, contentResolver: ContentResolver): BitmapMime? {
        val descriptor: AssetFileDescriptor? = MAMContentResolverManagement.openAssetFileDescriptor(contentResolver, imageUri, "r")
        return descriptor.use { fileDescriptor ->
            if (fileDescriptor == null) {
                return null
            }

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFileDescriptor(fileDescriptor.fileDescriptor, null, options)

            // Decode the bitmap with a sample size derived from the measured bounds
            val sampledOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateSampleSize(options)
            }

            BitmapFactory
                .decodeFileDescriptor(
                    fileDescriptor.fileDescriptor,
                    null,
                    sampledOptions
                ).let { bitmap ->
                    BitmapMime(bitmap, options.outMimeType)
                }
        }
    }

    private fun ensureDirectory(contactCacheDirectoryPath: String): File =
        File(contactCacheDirectoryPath).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

    /**
     * The same options object serves both passes, so the sample size is computed at RGB_565 (2
     * bytes per pixel). Bounds that need 4 at ARGB_8888 may need only 2 here.
     */
    private fun loadBitmapFromPath(path: String): BitmapMime? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = true
        }
        BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false
        options.inSampleSize = calculateSampleSize(options)
        // Apply the rotation stored in the EXIF data
        return BitmapFactory.decodeFile(path, options)
            .let { applyExifRotation(it, path) }
            .let { mBitmap -> BitmapMime(mBitmap, options.outMimeType, path) }
    }

    /**
        * Creates a temporary media file in the given cache directory
        * The filename suffix will be retained
        *
        * @param context Context to use
        * @param filename The filename whose suffix is used, or null to use a default suffix
        * @return The media file
        */
    fun createTempMediaFile(
        context: Context,
        cacheName: String,
        filename: String?,
        isVideo: Boolean,
        isCaptured: Boolean = false,
        contentId: String? = null
    ): File {
        // Video takes precedence over isCaptured, so a captured video is still named VIDEO.
        val mediaType = if (isVideo) "VIDEO" else if (isCaptured) "CAPTURED-IMAGE" else "IMAGE"
        val dir = ensureDirectory(getCachePath(context, cacheName))
        // The name becomes "<millis>_PENDING-MEDIA_<type>_[ID-<id>_]<random digits><suffix>",
        // because createTempFile inserts random digits between prefix and suffix.
        // updateMediaStatus later swaps the PENDING-MEDIA token.
        var prefix = System.currentTimeMillis().toString() + "_PENDING-MEDIA_" + mediaType + "_"
        if (contentId != null) { prefix += "ID-" + contentId + "_" }
        val suffix = when {
            filename.isNullOrEmpty() && isVideo -> ".mp4"
            // The suffix keeps the source extension; a name with no dot, such as "photo", yields
            // ".photo", because substringAfterLast returns the whole string.
            !filename.isNullOrEmpty() -> "." + filename.substringAfterLast('.')
            else -> ".jpg"
        }
        return File.createTempFile(prefix, suffix, dir)
    }

    /**
     * The file is deleted asynchronously in the caller's scope, and a missing file is ignored.
     */
    fun deleteTempFile(scope: CoroutineScope, path: String) {
        scope.launch {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Joins the input strings and returns the hash code of the result.
     * @return The hash code as a string.
     */
    fun computeHash(vararg params: String): String {
        // joinToString uses ", " as separator, so ("a","b") hashes "a, b"; the resulting string
        // can be negative.
        val joinedString = params.joinToString()
        return joinedString.hashCode().toString()
    }

    /** The conversation's media folder (the gallery lists the pending files there). */
    fun getCacheDirPath(context: Context, cacheName: String): String = getCachePath(context, cacheName)

    /** Whether a cached file was copied from the content with this id (createTempMediaFile's "ID-<id>_" part). */
    fun matchesMediaId(fileName: String, id: String): Boolean = fileName.contains("_ID-" + id + "_")

    fun getCachePath(context: Context, cacheName: String): String
    {
        return context.cacheDir.absolutePath + "/" + cacheName
    }

    fun loadAndCompress(
        context: Context,
        uri: Uri,
        shouldCompress: Boolean,
        quality: Int
    ): BitmapMime? {
        // The URI's string form is treated as a file path first; decode failures are caught, and
        // the method falls back to the content resolver.
        var bitmapMime = try {
            loadBitmapFromPath(uri.toString())
        } catch (exception: Exception) {
            null
        }

        // Fall back to the content resolver when the path could not be decoded
        if (bitmapMime?.bitmap == null) {
            try {
                val contentResolver: ContentResolver? = context.contentResolver
                if (contentResolver != null) {
                    bitmapMime = loadBitmapMime(uri, contentResolver)
                }
            } catch (exception: Exception) {
            }
            // Returns null only when neither the path nor the content resolver produced a bitmap.
            if (bitmapMime?.bitmap == null) {
                return null
            }
        }

        // The result carries the URI's last path segment as its filename, and it is returned
        // whether or not compression wrote anything.
        val updatedBitmap = bitmapMime!!.copy(filename = uri.lastPathSegment)

        if (shouldCompress) {
            writeCompressedBitmap(uri, updatedBitmap, quality)
        }
        return updatedBitmap
    }

    fun normalizeFilePath(path: String): String {
        return fileUriPattern.replace(path, "/")
    }

    // Renames the file to mark it as sending or as failed
    fun updateMediaStatus(existingPath: String, replacePending: Boolean): String {
        // replacePending moves PENDING-MEDIA to SENDING-MEDIA; otherwise SENDING-MEDIA becomes
        // FAILED-MEDIA. A name without the token keeps its path.
        val target = if (replacePending) {
            val targetPath = existingPath.replace("PENDING-MEDIA", "SENDING-MEDIA")
            File(targetPath)
        } else {
            val targetPath = existingPath.replace("SENDING-MEDIA", "FAILED-MEDIA")
            File(targetPath)
        }
        File(existingPath).renameTo(target)
        // The target path is returned whether or not renameTo succeeded.
        return target.absolutePath
    }
}
