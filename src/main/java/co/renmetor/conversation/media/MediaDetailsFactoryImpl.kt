/*
 * Builds MediaDetails for a picked or captured media URI. It queries the provider for name, size
 * and id, and rejects missing URIs, files over the size limit, and types that are neither image
 * nor video. Captured media is then returned under its own URI, while picked media is copied into
 * a temp file whose path is returned. Provider queries and the copy run on the IO dispatcher.
 */
package co.renmetor.conversation.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import co.renmetor.core.di.AppScope
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.MediaUtil
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AppScope
internal class MediaDetailsFactoryImpl @Inject constructor(
    private val context: Context,
    private val appLog: AppLog,
) : MediaDetailsFactory {
    companion object {
        private const val TYPE_IMAGE = "image"
        private const val TYPE_VIDEO = "video"
        private const val TAG = "MediaDetails"
    }

    private val contentResolver: ContentResolver = context.contentResolver

    @Throws(FileNotFoundException::class, IllegalStateException::class)
    override suspend fun createMediaDetails(contactPlusTargetHash: Int, contentUri: Uri?, isCaptured: Boolean, isVideo: Boolean): MediaDetails {
        if (contentUri == null) {
            throw FileNotFoundException()
        }

        val fileInfo = getFileInfoFromUri(contentUri)
        // Size comes from the provider; when the query yields no row, the fallback size of -1
        // passes this check.
        verifyFileSize(fileInfo.size)

        val contentType = MimeType.getType(contentResolver, contentUri, isVideo)
        // Matching ignores case and looks anywhere in the string, so "video/mp4" sets only
        // isVideoTypeSupported; a type with neither word throws IllegalArgumentException.
        val isImageTypeSupported = contentType.contains(TYPE_IMAGE, true)
        val isVideoTypeSupported = contentType.contains(TYPE_VIDEO, true)
        if (!isImageTypeSupported && !isVideoTypeSupported) {
            throw IllegalArgumentException()
        }

        // Captured media skips the copy: getImageFromUri is called on the source with quality 30,
        // and the original contentUri is returned.
        if (isCaptured) {
            MediaUtil.getImageFromUri(
                context = context,
                src = contentUri,
                appLog = appLog,
                circularFileLocator = true,
                compressionQuality = 30,
            )
            return MediaDetails(contentUri, contentType, isVideoTypeSupported)
        }

        // The video flag passed here comes from the resolved MIME type, not from the isVideo
        // argument.
        val mediaFileUri = createMediaFileFromUri(
            contactPlusTargetHash = contactPlusTargetHash,
            uri = contentUri,
            fileName = fileInfo.name,
            id = fileInfo.id,
            isVideo = isVideoTypeSupported,
        )

        return MediaDetails(mediaFileUri ?: throw FileNotFoundException(), contentType, isVideoTypeSupported)
    }

    @Throws(IllegalStateException::class)
    fun verifyFileSize(size: Long) {
        // The limit is inclusive: 32_000_000 bytes passes, and 32_000_001 throws.
        if (size > 32_000_000) {
            throw IllegalStateException("$TAG - Media file too large: $size")
        }
    }

    private suspend fun getFileInfoFromUri(contentUri: Uri): FileInfo {
        return withContext(Dispatchers.IO) {
            // The use block closes the cursor even if a column lookup throws.
            contentResolver.query(contentUri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "_id"), null, null, null).use { cursor ->
                var fileInfo: FileInfo? = null

                if (cursor != null) {
                    // Name and size are required, so getColumnIndexOrThrow fails with
                    // IllegalArgumentException if the provider omits either.
                    val nameIdx = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    val sizeIdx = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                    // _id is optional: getColumnIndex returns -1 when it is absent, and id becomes
                    // null.
                    val idIdx = cursor.getColumnIndex("_id")

                    if (cursor.moveToFirst()) {
                        fileInfo = FileInfo(
                            name = cursor.getString(nameIdx),
                            size = cursor.getLong(sizeIdx),
                            id = if (idIdx == -1) null else cursor.getString(idIdx),
                        )
                    }
                }

                // A null or empty cursor yields name null, size -1 and id null rather than
                // failing.
                fileInfo ?: FileInfo(name = null, size = -1L, id = null)
            }
        }
    }

    private suspend fun createMediaFileFromUri(contactPlusTargetHash: Int, uri: Uri, fileName: String?, id: String?, isVideo: Boolean): Uri? {
        return withContext(Dispatchers.IO) {
            val mediaFile =
                MediaUtil.createTempMediaFile(
                    context = context,
                    contactPlusTargetHash = contactPlusTargetHash,
                    originalFilename = fileName,
                    isVideo = isVideo,
                    id = id,
                )

            // Copies in 1024-byte chunks; if openInputStream returns null, the temp file is left
            // empty and no error is raised.
            FileOutputStream(mediaFile).use { fos ->
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    inputStream?.copyTo(fos, 1024)
                }
            }

            // Compress the copied image.

            if (isVideo.not()) {
                // Parsed from the bare file path, so the URI has no scheme; the same form is
                // returned below.
                val sourceUri = Uri.parse(mediaFile.path)
                MediaUtil.getImageFromUri(
                    context = context,
                    src = sourceUri,
                    appLog = appLog,
                    circularFileLocator = true,
                    compressionQuality = 30,
                )
            }

            Uri.parse(mediaFile.path)
        }
    }
}
