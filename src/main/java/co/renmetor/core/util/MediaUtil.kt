/*
 * Manages the app's media files: temporary cache files whose names carry a status token and an
 * optional content id, image decoding that is downsampled toward a 2 MiB pixel budget and rotated
 * by EXIF, and saving downloaded videos or bitmaps into the shared MediaStore. Fire-and-forget
 * work is launched on the object's MainScope with Dispatchers.Default, and the suspend helpers
 * move blocking I/O to Dispatchers.IO. On Android Q and later, MediaStore rows are inserted with
 * relative_path and is_pending and then published. On older versions a file is written under the
 * app's external files directory and its _data path is registered. setHttpClient must run before
 * saveVideo, or every video download fails.
 */
package co.renmetor.core.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import co.renmetor.core.R
import com.garbeno.common.Logger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Coroutines launched here belong to MainScope, but each launch overrides the dispatcher, so
 * callbacks run on background threads.
 */
object MediaUtil : CoroutineScope by MainScope() {

    private const val TAG = "MediaUtil"
    private const val CAPTURED_IMAGE = "CAPTURED-IMAGE"
    private const val IMAGE = "IMAGE"
    private const val TEMP_IMAGE = "temp dialpad image"
    const val VIDEO = "VIDEO"
    private const val FILE_REGEX = "file:/+"
    private const val GIF_REGEX = "gif"
    private const val WEBP_REGEX = "webp"
    /**
     * Used as both the BufferedInputStream size and the copyTo chunk size in saveVideoToStream.
     */
    private const val DOWNLOAD_BUFFER_SIZE = 5120
    private const val VIDEO_MIME_TYPE = "video/"
    /**
     * Written before a content id in temp file names, so isContainingExternalMediaContentId can
     * find "_ID-<id>_" later.
     */
    private const val EXTERNAL_MEDIA_CONTENT_ID = "ID-"
    /**
     * Status tokens are part of the file name, and renameMediaFile moves a file from PENDING to
     * SENDING and from SENDING to FAILED.
     */
    const val FAILED_MEDIA = "FAILED-MEDIA"
    const val PENDING_MEDIA = "PENDING-MEDIA"
    const val SENDING_MEDIA = "SENDING-MEDIA"

    const val CAPTURED_IMAGE_MIME_TYPE = "image/jpeg"

    /**
     * 2097152 bytes is 2 MiB. getInSampleSize scales the decoded width × height × bytes-per-pixel
     * toward this value.
     */
    const val SERVER_PHOTO_BYTE_MAX = 2097152.0

    /**
     * Stays null until setHttpClient runs. With a null client, saveVideoToStream gets no response,
     * throws internally and returns null.
     */
    internal var okHttpClient: OkHttpClient? = null

    fun setHttpClient(client: OkHttpClient) {
        okHttpClient = client
    }

    /**
     * Creates a cached (temporary) media file in the local storage.
     */
    @Throws(IOException::class)
    fun createTempMediaFile(
        context: Context,
        contactPlusTargetHash: Int?,
        filename: String?,
        isVideo: Boolean,
        isCaptured: Boolean = false,
        contentId: String? = null
    ): File {
        Logger.log(TAG, "createMediaFile $filename")
        // isVideo takes precedence, so a captured video is still typed VIDEO.
        val type = if (isVideo) VIDEO else if (isCaptured) CAPTURED_IMAGE else IMAGE
        val cacheDir = getContactCacheDirectoryPath(context, contactPlusTargetHash)
        val directory = getCacheDirectory(cacheDir)
        // For example, with contentId "42" the prefix becomes
        // "<millis>_PENDING-MEDIA_IMAGE_ID-42_". createTempFile then adds random digits before the
        // suffix.
        var name = "${System.currentTimeMillis()}_" +
            "${PENDING_MEDIA}_${type}_"
        // Match and include contentId when saving for later parsing.
        if (contentId != null) {
            name = name + EXTERNAL_MEDIA_CONTENT_ID + contentId +
                "_"
        }
        // The suffix comes from the text after the last dot: "clip.mov" gives ".mov". A name with
        // no dot is used whole, so "notes" gives ".notes".
        return File.createTempFile(
            name,
            if (filename.isNullOrEmpty()) {
                if (isVideo) {
                    ".mp4"
                } else {
                    ".jpg"
                }
            } else {
                ".${filename.substringAfterLast('.')}"
            },
            directory
        )
    }

    private fun getCacheDirectory(cacheDir: String) =
        File(cacheDir).apply { if (!exists()) mkdirs() }

    /**
     * A null hash leaves a trailing slash, so the files land directly in the cache directory.
     */
    fun getContactCacheDirectoryPath(context: Context, contactPlusTargetHash: Int?) =
        "${context.cacheDir.absolutePath}/${contactPlusTargetHash ?: ""}"

    /**
     * Renames a cached (temporary) media file in the local storage to either sending or failed status.
     */
    fun renameMediaFile(existingPath: String, replacePending: Boolean = false): String {
        // String.replace swaps every occurrence in the whole path, not only in the file name.
        val rename = if (replacePending) {
            existingPath.replace(PENDING_MEDIA, SENDING_MEDIA)
        } else {
            existingPath.replace(SENDING_MEDIA, FAILED_MEDIA)
        }
        val file = File(rename)
        val oldFile = File(existingPath)
        oldFile.renameTo(file)
        return file.absolutePath
    }

    /**
     * The surrounding underscores stop partial ids from matching: "ID-4" does not match a name
     * containing "_ID-42_".
     */
    fun String.isContainingExternalMediaContentId(contentId: String) =
        contains("_$EXTERNAL_MEDIA_CONTENT_ID$contentId" +
            "_")

    /**
     * Returns null only for a null bitmap. If the EXIF data can't be read, the unrotated input is
     * returned. Orientations other than 90, 180 and 270 give a 0-degree rotation.
     */
    internal fun correctImageRotation(bitmap: Bitmap?, photoPath: String): Bitmap? {
        bitmap ?: return null
        var correctedBitmap: Bitmap? = bitmap
        try {
            val exif = ExifInterface(photoPath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var rotate = 0
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotate = 270
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotate = 180
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotate = 90
                }
            }
            correctedBitmap = rotateImage(bitmap, rotate)
        } catch (e: IOException) {
            // error rotating photo
        }
        return correctedBitmap
    }

    private fun rotateImage(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // filter = true smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Decodes in two passes: the first reads only the bounds and MIME type, and the second decodes
     * with a sample size computed from them. Any exception or a null descriptor yields null, and
     * the finally block closes the descriptor in every case.
     */
    private fun getBitmap(imageUri: Uri, contentResolver: ContentResolver): BitmapMime? {
        var descriptor: AssetFileDescriptor? = null
        return try {
            descriptor = contentResolver.openAssetFileDescriptor(imageUri, "r")
            descriptor?.let {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
                val options2 = BitmapFactory.Options().apply {
                    // The bounds options keep the default ARGB_8888 config, so getBytesPerPixel
                    // counts 4 bytes per pixel here.
                    inSampleSize = options.getInSampleSize()
                }
                return BitmapMime(
                    BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options2),
                    options.outMimeType
                )
            }
        } catch (ignore: Exception) {
            null
        } finally {
            descriptor?.let { mediaUri ->
                try { mediaUri.close() } catch (e: Exception) {
                    Logger.log(TAG, e, Logger.LEVEL.E)
                }
            }
        }
    }

    private fun BitmapFactory.Options.getInSampleSize(): Int {
        // For example, a 4000×3000 ARGB_8888 image gives sqrt(2097152/4/12000000) ≈ 0.209, a
        // target of 836×627, and calculateInSampleSize returns 4 for a 1000×750 decode.
        val scale = sqrt(SERVER_PHOTO_BYTE_MAX / getBytesPerPixel() / (outWidth * outHeight))
        val newWidth = (outWidth * scale).toInt()
        val newHeight = (outHeight * scale).toInt()
        return calculateInSampleSize(newWidth, newHeight)
    }

    /**
     * getImageFromPath sets RGB_565, which counts 2 bytes per pixel and so allows about √2 larger
     * target dimensions than ARGB_8888.
     */
    private fun BitmapFactory.Options.getBytesPerPixel(): Int =
        when (inPreferredConfig) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565 -> 2
            Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.ALPHA_8 -> 1
            else -> 1
        }

    private fun BitmapFactory.Options.calculateInSampleSize(
        newWidth: Int,
        newHeight: Int
    ): Int {
        val height = outHeight
        val width = outWidth
        var sampleSize = 1
        // The loop starts from half the original size and doubles sampleSize while both halves,
        // divided by it, still exceed the target. With 2000/1500 against 836/627 it goes 1 → 2 → 4
        // and stops because 375 ≤ 627.
        if (height > newHeight || width > newWidth) {
            val heightRatio: Int = height / 2
            val widthRatio: Int = width / 2
            while (heightRatio / sampleSize > newHeight && widthRatio / sampleSize > newWidth) {
                sampleSize *= 2
            }
        }
        return sampleSize
    }

    /**
     * Returns at once. The listener is called later on a Default-dispatcher thread: true if a
     * video with the URL's last path segment as its name already exists or the save succeeds, and
     * false otherwise.
     */
    fun saveVideo(context: Context, videoUrl: String, progressListener: ((Boolean) -> Unit)) {
        val contentResolver = context.contentResolver
        val filename = videoUrl.substringAfterLast('/')

        launch(Dispatchers.Default) {
            if (doesFileExist(contentResolver, filename, true)) {
                progressListener(true)
                return@launch
            }
            var insertedUri: Uri? = null
            // Before Q the download is registered through the _data path in the app's external
            // Movies folder. From Q on it goes to the shared Movies folder and must be published
            // to clear is_pending.
            if (!hasQ()) {
                val path = getVideoFilePath(context, filename)
                val content = getContentValues(filename, "_data", path, true)
                insertedUri = saveVideoToStream(contentResolver, videoUrl, content)
            } else {
                val relativeLocation = "${Environment.DIRECTORY_MOVIES}/" +
                    "${context.getString(R.string.dialpad_video_folder)}"
                val content = getContentValues(filename, "relative_path", relativeLocation, true)
                saveVideoToStream(contentResolver, videoUrl, content)?.let {
                    publish(contentResolver, it)
                    insertedUri = it
                }
            }
            progressListener(insertedUri != null)
        }
    }

    internal suspend fun getVideoFilePath(context: Context, filename: String) =
        withContext(Dispatchers.IO) {
            val localFileDirectory = getLocalFilePath(context, true)
            if (!localFileDirectory.exists()) {
                localFileDirectory.mkdirs()
            }
            File(localFileDirectory, filename).absolutePath
        }

    internal suspend fun saveVideoToStream(
        contentResolver: ContentResolver,
        videoUrl: String,
        contentValues: ContentValues
    ): Uri? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val newRequestBuilder = Request.Builder().addHeader(
                    "Do-Not-Modify-Headers", ""
                ).url(videoUrl)
                val request = newRequestBuilder.build()
                val call = okHttpClient?.newCall(request)
                val response = call?.let { FirebasePerfOkHttpClient.execute(it) }
                val inputStream = response?.body?.byteStream()
                // && binds tighter than ||, so this throws on a non-successful response or on any
                // missing body, including when no client was set. The catch below turns that into
                // null.
                if (response != null && !response.isSuccessful || inputStream == null) {
                    response?.close()
                    throw IOException("Video download failed - $response")
                }
                val externalContentUri = if (hasQ()) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                // If the row can't be inserted, the response is closed and null is returned
                // without downloading.
                val insertedUri: Uri = contentResolver.insert(externalContentUri, contentValues)
                    ?: run {
                        response?.close()
                        return@withContext null
                    }
                val bufferedStream = BufferedInputStream(inputStream, DOWNLOAD_BUFFER_SIZE)
                // use closes the download stream, and the inner use closes the MediaStore output
                // stream after the copy.
                bufferedStream.use { input ->
                    val outputStream = contentResolver.openOutputStream(insertedUri)
                    outputStream?.use { output -> input.copyTo(output, DOWNLOAD_BUFFER_SIZE) }
                }
                insertedUri
            } catch (e: Exception) {
                Logger.log("$TAG - save video", e, Logger.LEVEL.E)
                null
            }
        }

    /**
     * The LIKE prefix query may match extra rows, such as "a.mp4.bak" for "a.mp4", and so can any
     * % or _ inside the name. The loop accepts only an exact display-name match. The legacy
     * EXTERNAL_CONTENT_URI is queried on every version.
     */
    internal suspend fun doesFileExist(
        contentResolver: ContentResolver,
        filename: String,
        isVideo: Boolean
    ) = withContext(Dispatchers.IO) {
        var exists = false
        val externalContentUri = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        contentResolver.query(
            externalContentUri,
            arrayOf("_display_name"),
            "_display_name LIKE ?",
            arrayOf("$filename%"),
            null
        )?.let { cursor ->
            cursor.use {
                val nameColumn = it.getColumnIndexOrThrow("_display_name")
                while (it.moveToNext()) {
                    if (it.getString(nameColumn) == filename) {
                        exists = true
                        break
                    }
                }
            }
        }
        exists
    }

    /**
     * The extension is dropped both for the lookup and for the display name given to insertImage,
     * so the existence check matches images saved earlier through this same path.
     */
    fun getBitmapAndInsertToExternalStorage(
        context: Context,
        sourceFile: File,
        progressListener: ((Boolean) -> Unit)? = null
    ) {
        launch(Dispatchers.Default) {
            val contentResolver = context.contentResolver
            val displayName = sourceFile.name
            val filename = displayName.substringBeforeLast('.')

            if (doesFileExist(contentResolver, filename, false)) {
                progressListener?.invoke(true)
                return@launch
            }
            val decodedBitmap = BitmapFactory.decodeFile(sourceFile.path)
            // If the file can't be decoded, progressListener is told the save failed.
            val bitmap = correctImageRotation(decodedBitmap, sourceFile.path) ?: run {
                progressListener?.invoke(false)
                return@launch
            }
            val insertedImage = insertImage(context, bitmap, sourceFile.nameWithoutExtension)
            progressListener?.invoke(insertedImage != null)
        }
    }

    /**
     * Storage flow for images visible in external storage. Compress and insert [Bitmap] image.
     */
    suspend fun insertImage(
        context: Context,
        bitmap: Bitmap,
        fileName: String = TEMP_IMAGE
    ): Uri? {
        val contentResolver = context.contentResolver
        return withContext(Dispatchers.IO) {
            // Before Q a JPEG file is written first and then registered by its _data path. From Q
            // on a pending row is inserted, the JPEG is written through the resolver, and the row
            // is published.
            if (!hasQ()) {
                val localFileDirectory = getLocalFilePath(context, false)
                if (!localFileDirectory.exists()) {
                    localFileDirectory.mkdirs()
                }
                // With the default name the file is "temp dialpad image.jpg".
                val file = File(localFileDirectory, "$fileName.jpg")
                saveImageToStream(bitmap, file.outputStream())
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    getContentValues(fileName, "_data", file.absolutePath, false)
                )
            } else {
                val relativeLocation = "${Environment.DIRECTORY_PICTURES}/" +
                    "${context.getString(R.string.dialpad_image_folder)}"
                val contentValues = getContentValues(fileName, "relative_path", relativeLocation, false)
                val externalContentUri =
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val insertedUri: Uri =
                    contentResolver.insert(externalContentUri, contentValues) ?: return@withContext null
                saveImageToStream(bitmap, contentResolver.openOutputStream(insertedUri))
                publish(contentResolver, insertedUri)
                insertedUri
            }
        }
    }

    /**
     * Video MIME types come from the extension ("clip.mp4" gives "video/mp4"), while images are
     * always image/jpeg. date_added is in seconds.
     */
    internal fun getContentValues(
        filename: String,
        pathKey: String,
        path: String,
        isVideo: Boolean
    ) =
        ContentValues().apply {
            put("_display_name", filename)
            put("mime_type", if (isVideo) {
                "$VIDEO_MIME_TYPE${filename.substringAfterLast('.')}"
            } else {
                CAPTURED_IMAGE_MIME_TYPE
            })
            put("date_added", System.currentTimeMillis() / 1000)
            put(pathKey, path)
            // The is_pending column exists only from API 29, so older versions never set it or
            // need publish.
            if (hasQ()) {
                put("is_pending", true)
            }
        }

    /**
     * Clearing is_pending makes the inserted item visible to other apps.
     */
    internal fun publish(contentResolver: ContentResolver, uri: Uri) {
        ContentValues().run {
            put("is_pending", false)
            contentResolver.update(uri, this, null, null)
        }
    }

    /**
     * A null stream returns without writing. use closes a non-null stream even when source is null
     * and nothing is compressed.
     */
    internal suspend fun saveImageToStream(source: Bitmap?, out: OutputStream?) {
        out ?: return
        out.use { stream ->
            withContext(Dispatchers.IO) {
                source?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
    }

    /**
     * Runs asynchronously, and a path that doesn't exist is a no-op.
     */
    fun deleteTempFile(path: String) {
        launch(Dispatchers.Default) {
            var file: File? = File(path)
            if (file?.exists() == false) {
                file = null
            }
            file?.delete()
        }
    }

    internal fun getLocalFilePath(context: Context, isVideo: Boolean): File {
        val directoryRoot = context.getExternalFilesDir(
            if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        )
        val dialpadFolder = context.getString(
            if (isVideo) R.string.dialpad_video_folder else R.string.dialpad_image_folder
        )
        return File(directoryRoot, dialpadFolder)
    }

    /**
     * First tries a direct file decode of uri.toString(), which succeeds only when that string is
     * a readable file path. If no bitmap results, it falls back to the ContentResolver, and it
     * returns null when both fail.
     */
    fun getImageFromUri(
        context: Context,
        uri: Uri,
        appLog: AppLog,
        shouldCompress: Boolean = false,
        quality: Int = 100
    ): BitmapMime? {
        appLog.d("getImageFromUri", uri.toString())
        var messageBitmapMime: BitmapMime? = null
        try {
            messageBitmapMime = getImageFromPath(uri.toString())
        } catch (ignored: Exception) {
            // Handled by null bitmap
        }
        if (messageBitmapMime?.bitmap == null) {
            try {
                context.contentResolver?.let {
                    messageBitmapMime = getBitmap(uri, it)
                }
            } catch (ignored: Exception) {
                // Handled by null bitmap
            }
            if (messageBitmapMime?.bitmap == null) {
                return null
            }
        }
        // The file name is always overwritten with the URI's last path segment, whichever decode
        // succeeded.
        messageBitmapMime?.filename = uri.lastPathSegment
        // Compression rewrites the file at uri.path in place with the re-encoded bitmap.
        if (shouldCompress) {
            messageBitmapMime?.let {
                compressImage(
                    uri,
                    it,
                    quality
                )
            }
        }
        appLog.d("${TAG}_getImageFromUri success", "${messageBitmapMime?.filename.orEmpty()}")

        return messageBitmapMime
    }

    /**
     * Skips the rewrite when the MIME type is unknown or names GIF or WebP. Otherwise it replaces
     * the file's contents with a JPEG at the given quality.
     */
    private fun compressImage(fileUri: Uri, messageBitmapMime: BitmapMime, quality: Int) {
        val type = messageBitmapMime.mimeType ?: return
        when {
            // The patterns have no special characters, so each acts as a substring test, for
            // example on "image/gif".
            !type.contains(Regex(GIF_REGEX)) && !type.contains(Regex(WEBP_REGEX)) -> {
                try {
                    val out = File(fileUri.path!!).outputStream()
                    out.use { messageBitmapMime.bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                } catch (ex: IOException) {
                    Logger.log(TAG, ex)
                }
            }
        }
    }

    /**
     * RGB_565 is set before the bounds pass so that getInSampleSize uses 2 bytes per pixel.
     * Sampling is applied only when the bounds pass found positive dimensions, which avoids
     * dividing by a zero area.
     */
    private fun getImageFromPath(path: String): BitmapMime {
        Logger.log(TAG, "getImageFromPath $path")
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = true
        }
        // In bounds mode this returns null but fills in outWidth, outHeight and outMimeType.
        BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false
        // Set the optimized inSampleSizeValue
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.inSampleSize = options.getInSampleSize()
        }
        val bitmap: Bitmap? = correctImageRotation(BitmapFactory.decodeFile(path, options), path)
        return BitmapMime(bitmap, options.outMimeType, path)
    }

    fun removeFileSchemeFromPath(path: String) = path.replaceFirst(FILE_REGEX.toRegex(), "/")

    /**
     * Q is API level 29.
     */
    fun hasQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
