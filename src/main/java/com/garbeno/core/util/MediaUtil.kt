/*
 * Loads, saves and names the app's photo and video files. Images come in through getImageFromUri,
 * which first decodes the uri string as a file path and falls back to the content resolver. Both
 * ways downsample to a budget of about 2 MB of pixels, and the file can then be recompressed in
 * place as JPEG. Outgoing media is staged in a cache subdirectory named by a hash, under names
 * carrying a PENDING-MEDIA marker that renameMediaFile later switches to SENDING-MEDIA or
 * FAILED-MEDIA. Gallery exports go into MediaStore after a name check that skips duplicates: on
 * API 29+ through a pending row, and earlier through a file in the app's external pictures or
 * movies folder. Video downloads need setHttpClient to have been called first.
 */
package com.garbeno.core.util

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
import com.garbeno.composer.media.BitmapMime
import com.garbeno.core.R
import com.garbeno.logging.AppLog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.tinylog.Logger

/**
 * Acts as its own coroutine scope. saveVideo, getBitmapAndInsertToExternalStorage and
 * deleteTempFile launch into a MainScope that nothing in this object cancels, so each of them
 * returns before its work finishes.
 */
object MediaUtil : CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val filePathRegex = Regex("file:/+")
    /**
     * Checked with containsMatchIn against the decoded mime type. A match makes compressImageToUri
     * leave the file untouched, so gif and webp images keep their own encoding.
     */
    private val gifRegex = Regex("gif")
    private val webpRegex = Regex("webp")

    /**
     * Stays null until setHttpClient runs. While it is null, saveVideoToStream gets no response
     * and every video download reports failure.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * A null hash yields the bare cache directory followed by a slash, so all media without a hash
     * share that directory.
     */
    fun contactCacheDirectory(context: Context, contactPlusTargetHash: Int?): String =
        context.cacheDir.absolutePath + "/" + (contactPlusTargetHash ?: "")

    fun ensureDirectory(contactCacheDirectoryPath: String): File =
        File(contactCacheDirectoryPath).apply {
            if (this.exists().not()) {
                this.mkdirs()
            }
        }

    /**
     * The keys are joined with no separator, so only their concatenation matters: (ab, c) and (a,
     * bc) give the same hash and therefore the same cache directory.
     */
    fun contactHash(contactKey: String, targetKey: String, parentFeedKey: String = ""): Int =
        "$contactKey$targetKey$parentFeedKey".hashCode()

    @Suppress("SwallowedException")
    fun getImageFromUri(
        context: Context,
        uri: Uri,
        appLog: AppLog,
        shouldCompress: Boolean,
        quality: Int,
    ): BitmapMime? {
        appLog.logDebug("getImageFromUri", uri.toString())
        var bitmapMime: BitmapMime? = null
        try {
            // For a file-backed uri the string is a plain path, and this decodes it with EXIF
            // rotation applied. For a content uri, decodeFile yields no bitmap, so control falls
            // through to the resolver below.
            bitmapMime = getImageFromPath(uri.toString(), appLog)
        } catch (e: Exception) {
            // no action, we can try to get the bitmap from the content resolver
        }
        if (bitmapMime?.bitmap == null) {
            try {
                val contentResolver = context.contentResolver
                // The resolver path decodes through a file descriptor, applies no EXIF rotation
                // and sets no filename.
                if (contentResolver != null) bitmapMime = getBitmapFromUri(uri, contentResolver)
            } catch (e: Exception) {
                // no action, we already have the bitmap as null
            }
        }
        if (bitmapMime?.bitmap == null) return null
        // Every successful result takes the uri's last path segment as its filename, replacing the
        // full path set by getImageFromPath.
        val mime = bitmapMime.copy(filename = uri.lastPathSegment)
        // Overwrites the file at uri.path, so this only has an effect for file-backed uris.
        // createMediaFileFromUri relies on it to shrink its cached copy.
        if (shouldCompress) compressImageToUri(uri, mime, quality)
        appLog.logDebug("MediaUtil_getImageFromUri success", mime.filename ?: "")
        return mime
    }

    // decodes directly from the path held in the uri string
    private fun getImageFromPath(path: String, appLog: AppLog): BitmapMime {
        appLog.logDebug("MediaUtil", "getImageFromPath $path")
        return BitmapFactory.Options().run {
            // The first decode only fills in width, height and mime type. sampleSize needs these
            // before the real decode.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = true
            // sampleSize reads inPreferredConfig, so it must run after RGB_565 is set above, which
            // gives 2 bytes per pixel in its budget.
            inSampleSize = sampleSize()
            BitmapFactory.decodeFile(path, this).let { decodedBitmap ->
                BitmapMime(
                    bitmap = decodedBitmap.fixOrientation(path),
                    mimeType = this.outMimeType,
                    filename = path,
                )
            }
        }
    }

    /**
     * Scales the bounds so that width times height times bytes per pixel fits in 2 MB, then rounds
     * to a power-of-two sample. Example: a 4000x3000 RGB_565 image gives scale sqrt(2097152 / 2 /
     * 12000000) ≈ 0.2956 and a target of 1182x886, and calculateInSampleSize returns 2.
     */
    private fun BitmapFactory.Options.sampleSize(): Int {
        val maxSize = 2_097_152 // 2MB
        val bytesPerPixel = when (inPreferredConfig) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 1
        }
        val scale = sqrt(maxSize.toDouble() / bytesPerPixel / (outWidth * outHeight))
        return calculateInSampleSize(this, (scale * outWidth).toInt(), (scale * outHeight).toInt())
    }

    /**
     * Resolves to a subfolder, named by a string resource, inside the app-specific external Movies
     * or Pictures directory.
     */
    private fun mediaDir(context: Context, isVideo: Boolean): File {
        return File(
            context.getExternalFilesDir(
                if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES,
            ),
            context.getString(if (isVideo) R.string.movies_directory_name else R.string.pictures_directory_name),
        )
    }

    /**
     * Helper function to determine the device version.
     * Returns true if the device api is >= 29 and identifies the device as scoped storage
     */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Specifies the default video storage location inside the app's external movies directory.
     */
    private suspend fun getVideoFilePath(context: Context, fileName: String): String =
        withContext(Dispatchers.IO) {
            // Creates the movies folder on first use, so the DATA path given to MediaStore has an
            // existing parent directory.
            return@withContext mediaDir(context, true).apply {
                if (this.exists().not()) {
                    this.mkdirs()
                }
            }.let { dir ->
                File(dir, fileName).absolutePath
            }
        }

    /**
     * On API 29+ the row is inserted as pending, the JPEG is written through the resolver's stream
     * and the pending flag is then cleared. Before API 29 the JPEG is written directly to
     * <fileName>.jpg in the app's pictures folder, and a row pointing at that file is inserted.
     * Returns the new row's uri, or null if the insert fails.
     */
    suspend fun insertImage(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val resolver = context.contentResolver
        return withContext(Dispatchers.IO) {
            return@withContext if (isScopedStorage()) {
                val imageUri = resolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    contentValues(
                        fileName,
                        MediaStore.Video.VideoColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/${context.getString(R.string.pictures_directory_name)}",
                        false,
                    ),
                )
                // If openOutputStream returns null, nothing is written, but the row is still
                // marked not pending and its uri is returned.
                imageUri?.let { uri ->
                    saveImageToStream(bitmap, resolver.openOutputStream(uri))
                    markNotPending(resolver, uri)
                }
                imageUri
            } else {
                val imageDir = mediaDir(context, false).apply {
                    if (this.exists().not()) {
                        this.mkdirs()
                    }
                }
                // Only this pre-29 branch appends .jpg. The scoped branch stores fileName
                // unchanged as the display name.
                val image = File(imageDir, "$fileName.jpg")

                saveImageToStream(bitmap, FileOutputStream(image))

                return@withContext resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues(
                        fileName,
                        MediaStore.Video.VideoColumns.DATA,
                        image.absolutePath,
                        false,
                    ),
                )
            }
        }
    }

    /**
     * Builds the insert row shared by images and videos. pathType selects RELATIVE_PATH on API 29+
     * or the absolute DATA column before it, and path is its value.
     */
    private fun contentValues(
        fileName: String,
        pathType: String,
        path: String,
        isVideo: Boolean,
    ): ContentValues {
        val mimeType = if (isVideo) {
            "video/mp4"
        } else {
            "image/jpeg"
        }

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // MediaStore keeps DATE_ADDED in seconds, hence epoch milliseconds divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(pathType, path)
        // The flag stays set until markNotPending runs, and only rows built on API 29+ carry it.
        if (isScopedStorage()) {
            // This lets other apps know that they
            // should wait before accessing the media item.
            values.put(MediaStore.Images.Media.IS_PENDING, true)
        }
        return values
    }

    /**
     * Save a video from a remote url, in scoped and not scoped storage.
     *
     * @param context of the activity.
     * @param videoUrl the remote url of the video.
     * @param progressListener calls the receiver after the save operation has completed, with success.
     * A boolean should let the listener react to displaying a success message or an error.
     */
    fun saveVideo(context: Context, videoUrl: String, progressListener: (Boolean) -> Unit) {
        val resolver = context.contentResolver

        // extract the filename from the url without the extension
        val fileName = videoUrl.substringAfterLast('/').substringBefore('.')

        // Runs on the main dispatcher, so progressListener is always invoked on the main thread,
        // while the suspend helpers switch to IO themselves. A url ending in /clip.v2.mp4 gives
        // the name clip, which serves both as the duplicate-check key and as the display name.
        launch(Dispatchers.Main) {
            // An existing item with the same base name counts as success, and nothing is
            // downloaded.
            if (doesFileExist(resolver, fileName, true)) {
                progressListener(true)
                return@launch
            }

            var uri: Uri?

            if (isScopedStorage()) {
                val values = contentValues(
                    fileName,
                    MediaStore.Video.VideoColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_MOVIES}/${context.getString(R.string.movies_directory_name)}",
                    true,
                )

                uri = saveVideoToStream(resolver, videoUrl, values)

                // The flag is cleared only after a successful download. On a failed copy,
                // saveVideoToStream deletes the row itself.
                if (uri != null) {
                    markNotPending(resolver, uri)
                }
            } else {
                val filePath = getVideoFilePath(context, fileName)
                val values = contentValues(fileName, MediaStore.MediaColumns.DATA, filePath, true)

                uri = saveVideoToStream(resolver, videoUrl, values)
            }

            // A null uri covers a missing client, an HTTP failure, a refused insert and a failed
            // copy alike.
            progressListener(uri != null)
        }
    }

    fun setHttpClient(client: OkHttpClient) {
        okHttpClient = client
    }

    /**
     * Downloads first and inserts the MediaStore row only after a successful response, so a failed
     * request leaves no empty row. Every failure, including a missing client, is logged and turned
     * into null.
     */
    private suspend fun saveVideoToStream(
        contentResolver: ContentResolver,
        videoUrl: String,
        values: ContentValues,
    ): Uri? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(videoUrl).header("dp-override-timeout", "60").build()
            val response = okHttpClient?.newCall(request)?.execute()
            val body = response?.body
            // A null client or null response also lands here, because body is then null; the
            // isSuccessful check alone would not catch that case.
            if (response?.isSuccessful == false || body == null) {
                response?.close()
                throw IOException("Video download failed - $response")
            }

            val collection = if (isScopedStorage()) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            // The response body is closed before giving up on a refused insert.
            val uri = contentResolver.insert(collection, values) ?: run {
                body.close()
                return@withContext null
            }

            // 5120 bytes, used both as the input buffer size and as the copy chunk size.
            val bytesBuffered = 1024 * 5
            try {
                BufferedInputStream(body.byteStream(), bytesBuffered).use { input ->
                    (contentResolver.openOutputStream(uri) ?: throw IOException("No output stream for $uri")).use { output ->
                        input.copyTo(output, bytesBuffered)
                    }
                }
            } catch (ex: Exception) {
                // Removes the half-written row before rethrowing to the outer catch, which logs
                // the error and returns null.
                contentResolver.delete(uri, null, null)
                throw ex
            }
            uri
        } catch (ex: Exception) {
            Logger.tag("MediaUtil").debug(ex, "save video")
            null
        }
    }

    /**
     * Copies a local image file into the gallery unless an image with the same base name already
     * exists. The file is decoded at full size with no sampling, EXIF-rotated on IO and passed to
     * insertImage under its name without extension. The listener gets true for a duplicate or a
     * successful insert, and false if decoding fails.
     */
    fun getBitmapAndInsertToExternalStorage(
        context: Context,
        sourceFile: File,
        progressListener: ((Boolean) -> Unit)? = null,
    ) {
        launch(Dispatchers.Main) {
            val resolver = context.contentResolver

            if (doesFileExist(resolver, sourceFile.nameWithoutExtension, false)) {
                progressListener?.invoke(true)
                return@launch
            }

            val path = sourceFile.path
            val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }

            if (bitmap != null) {
                val fixedOrientationBitmap = withContext(Dispatchers.IO) { bitmap.fixOrientation(path) }

                fixedOrientationBitmap?.let { bmp ->
                    val uri = insertImage(context, bmp, sourceFile.nameWithoutExtension)
                    progressListener?.invoke(uri != null)
                }
            } else {
                progressListener?.invoke(false)
            }
        }
    }

    /**
     * Check to see if a given media file exists in the device MediaStore.
     *
     * @param filename of the media to be found.
     * @param isVideo true if the media to be found is a video file, otherwise false.
     */
    private suspend fun doesFileExist(
        contentResolver: ContentResolver,
        filename: String,
        isVideo: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        var exists = false

        // Queries EXTERNAL_CONTENT_URI on every API level, including API 29+ where inserts target
        // the primary volume.
        val contentUri = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
        val selection = MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?"
        // LIKE name% only narrows the query; the loop below then requires the display name up to
        // its first dot to equal filename exactly. For clip, the name clip2.mp4 is rejected and
        // clip.old.mp4 is accepted.
        val selectionArgs = arrayOf("$filename%")

        contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val name = cursor.getString(columnIndex)

                // remove the file extension and check for an exact match
                if (name.substringBefore('.') == filename) {
                    exists = true
                    break
                }
            }
        }
        exists
    }

    /**
     * Clears the is_pending flag from the given media needed for scoped storage.
     *
     * @param resolver of the context.
     * @param uri of the media to be updated.
     */
    private fun markNotPending(resolver: ContentResolver, uri: Uri) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.IS_PENDING, false)
        resolver.update(uri, values, null, null)
    }

    /**
     * createBitmap with the filter flag applies the rotation. For 90 and 270 degrees the result's
     * width and height are swapped.
     */
    private fun rotate(bitmap: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true,
        )
    }

    fun normalizeFilePath(path: String) = path.replace(filePathRegex, "/")

    /**
     * @param replacePending if true, pending replaced by sending, otherwise sending replaced by failed
     */
    fun renameMediaFile(existingPath: String, replacePending: Boolean = false): String {
        // Moves the file along the markers that createMediaFile sets: PENDING-MEDIA becomes
        // SENDING-MEDIA, or SENDING-MEDIA becomes FAILED-MEDIA. replace acts on the whole path,
        // directories included, and a path without the marker maps to itself.
        val uploadingFile = File(
            if (replacePending) {
                existingPath.replace("PENDING-MEDIA", "SENDING-MEDIA")
            } else {
                existingPath.replace("SENDING-MEDIA", "FAILED-MEDIA")
            },
        )
        // The result of renameTo is not checked, so the returned path is the target name whether
        // or not the move took place.
        File(existingPath).renameTo(uploadingFile)
        return uploadingFile.absolutePath
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun createMediaFileFromUri(
        context: Context,
        appLog: AppLog,
        contactPlusTargetHash: Int,
        uri: Uri,
        fileName: String,
        id: String,
        isVideo: Boolean,
    ): Uri {
        // Copies the picked content into a fresh PENDING-MEDIA cache file in 1 KB chunks and
        // returns a scheme-less uri of that path. If openInputStream returns null, the file is
        // left empty.
        return withContext(Dispatchers.IO) {
            val file = createMediaFile(context, contactPlusTargetHash, fileName, isVideo, false, id)
            FileOutputStream(file).use { fileOutputStream ->
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    inputStream.copyTo(fileOutputStream, 1024)
                }
            }

            // Images are then re-read from the copy and rewritten in place at JPEG quality 30. gif
            // and webp copies stay as they are, because compressImageToUri skips them. The
            // returned result is discarded.
            if (!isVideo) getImageFromUri(context, Uri.parse(file.path), appLog, true, 30)
            Uri.parse(file.path)
        }
    }

    /** Keeps a photo file in the gallery: a copy is inserted into the pictures collection. */
    suspend fun addToGallery(context: Context, file: File) {
        // file.name keeps its extension, so before API 29 the stored file ends up as name.ext.jpg.
        // A file that fails to decode is skipped silently.
        BitmapFactory.decodeFile(file.path)?.let { bitmap -> insertImage(context, bitmap, file.name) }
    }

    fun deleteTempFile(path: String) {
        // The delete runs later in the object's scope, so the file may still exist when this
        // returns.
        launch(Dispatchers.Main) {
            File(path).apply {
                if (exists()) delete()
            }
        }
    }

    @Throws(IOException::class)
    fun createMediaFile(
        context: Context,
        contactPlusTargetHash: Int?,
        filename: String?,
        isVideo: Boolean,
        isCaptured: Boolean = false,
        contentId: String? = null,
    ): File {
        // Names take the form <millis>_PENDING-MEDIA_<marker>_ with an optional ID-<contentId>_
        // part, then the digits createTempFile adds, then the extension. The file goes in the
        // cache folder for the hash, and renameMediaFile later swaps the PENDING-MEDIA marker.
        Logger.tag("MediaUtil").info("createMediaFile {}", filename)
        val marker = if (isVideo) {
            "VIDEO"
        } else {
            if (isCaptured) "CAPTURED-IMAGE" else "IMAGE"
        }
        val mediaFilePath = contactCacheDirectory(context, contactPlusTargetHash)
        val mediaFileDir = ensureDirectory(mediaFilePath)
        // A null or empty name gives .mp4 for video and .jpg otherwise. Any other name keeps the
        // text after its last dot, so a.b.mov gives .mov, while a name without a dot, such as
        // clip, gives .clip.
        val extension = if (filename.isNullOrEmpty() && isVideo) {
            ".mp4"
        } else {
            if (!filename.isNullOrEmpty()) ".${filename.substringAfterLast('.')}" else ".jpg"
        }

        var newFileName = "${System.currentTimeMillis()}_PENDING-MEDIA_${marker}_"
        if (contentId != null) newFileName += "ID-${contentId}_"

        // createTempFile makes the name unique and creates the empty file, throwing IOException if
        // it cannot.
        return File.createTempFile(
            newFileName,
            extension,
            mediaFileDir,
        )
    }

    /**
     * use closes the stream even when bitmap is null, and a null stream writes nothing. Quality is
     * fixed at 100.
     */
    private suspend fun saveImageToStream(bitmap: Bitmap?, outputStream: OutputStream?) {
        if (outputStream != null) {
            outputStream.use {
                withContext(Dispatchers.IO) {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            }
        }
    }

    /**
     * Closes the backing AssetFileDescriptor handle and related File and Stream resources once the
     * AssetFileDescriptor has been opened for a given content uri
     */
    private fun AssetFileDescriptor.closeHandle() {
        // Errors on close are logged and dropped, so they never replace the result of
        // getBitmapFromUri, which calls this from its finally block.
        try {
            this.close()
        } catch (ex: Exception) {
            Logger.tag("MediaUtil").error(ex)
        }
    }

    /**
     * Bounds are read into one options object and the real decode uses a fresh one, so sampleSize
     * sees the default ARGB_8888 config and budgets 4 bytes per pixel. A 4000x3000 image targets
     * 836x627 and decodes with inSampleSize 4, giving 1000x750. Any exception yields null.
     */
    private fun getBitmapFromUri(imageUri: Uri, contentResolver: ContentResolver): BitmapMime? {
        var descriptor: AssetFileDescriptor? = null
        try {
            descriptor = contentResolver.openAssetFileDescriptor(imageUri, "r") ?: return null
            val fileDescriptor = descriptor.fileDescriptor
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, this)
                val boundsOptions = this
                BitmapFactory.Options().run {
                    inSampleSize = boundsOptions.sampleSize()
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, this).let { decodedBitmap ->
                        BitmapMime(
                            bitmap = decodedBitmap,
                            mimeType = boundsOptions.outMimeType,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            return null
        } finally {
            descriptor?.closeHandle()
        }
    }

    /**
     * Doubles the sample while both halved sides, divided by it, stay above the request, so each
     * decoded side remains at least as large as requested. When both sides already fit, the result
     * is 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Rewrites the whole file at uri.path as JPEG at the given quality, whatever its original
     * format apart from gif and webp. IOException is logged and not rethrown.
     */
    private fun compressImageToUri(uri: Uri, bitmapMime: BitmapMime, quality: Int) {
        val mimeType = bitmapMime.mimeType
        if (mimeType == null || gifRegex.containsMatchIn(mimeType) || webpRegex.containsMatchIn(mimeType)) return
        try {
            FileOutputStream(File(uri.path!!)).use { fileOutput ->
                bitmapMime.bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, fileOutput)
            }
        } catch (exception: IOException) {
            Logger.tag("MediaUtil").error(exception)
        }
    }

    /**
     * Reads the EXIF orientation from the file at photoPath and rotates by 90, 180 or 270 degrees.
     * Flipped, transposed and unknown orientations map to 0, and an unreadable file returns the
     * bitmap unrotated.
     */
    private fun Bitmap?.fixOrientation(photoPath: String): Bitmap? {
        if (this == null) return this
        return try {
            val ei = ExifInterface(photoPath)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL,
            )

            val angle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0 // normal
            }
            rotate(this, angle)
        } catch (_: IOException) {
            this
        }
    }
}
