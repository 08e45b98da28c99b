/*
 * Looks up the display name, size and optional content id of a media URI and returns them with a
 * MIME type in a FileInfo, running the work on the injected dispatcher. The MIME type is resolved
 * first, then one row is read from a content resolver query. If the query returns no cursor or no
 * rows, it falls back to a FileInfo with a null name, size -1 and a null id.
 */
package com.garbeno.composer.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class MediaFileInfoRetrieverImpl(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val dispatcher: CoroutineDispatcher
) : MediaFileInfoRetriever {
    override suspend fun retrieveFileInfo(uri: Uri, isVideo: Boolean): FileInfo = withContext(dispatcher) {
        // URIs from the system photo picker are recognised by a substring of their string form,
        // and only when the picker is available; for them the "_id" column is left out of the
        // projection.
        val canUsePhotoPicker = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context) && uri.toString().contains("com.android.providers.media.photopicker")
        val projection: Array<String> = if (canUsePhotoPicker) {
            arrayOf("_display_name", "_size")
        } else {
            arrayOf("_display_name", "_size", "_id")
        }
        // Resolved before the query, so the fallback FileInfo carries the MIME type too.
        val mimeType = MimeType.resolveMimeType(contentResolver, uri, isVideo)
        // A null cursor, or the null that the empty-cursor branch returns from use, falls through
        // the Elvis to the fallback FileInfo with size -1.
        return@withContext contentResolver
            .query(uri, projection, null, null, null)
            ?.use { cursor ->
                val fileNameColumn = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val fileSizeColumn = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // getColumnIndex returns -1 when the column is absent, and takeIf turns that into
                // null, so the id is null instead of causing a failed read.
                val idColumn = if (canUsePhotoPicker) null else cursor.getColumnIndex(MediaStore.Images.Media._ID).takeIf { it != -1 }
                if (!cursor.moveToFirst()) {
                    return@use null
                }
                FileInfo(
                    name = cursor.getString(fileNameColumn),
                    size = cursor.getLong(fileSizeColumn),
                    id = idColumn?.let { cursor.getString(it) },
                    mimeType = mimeType,
                )
            } ?: FileInfo(
            name = null,
            size = -1L,
            id = null,
            mimeType = mimeType
        )
    }
}
