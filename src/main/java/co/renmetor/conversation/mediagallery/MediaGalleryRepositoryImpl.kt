/*
 * Queries the shared MediaStore files collection for the newest images and videos, capped at
 * MAX_IMAGES_COUNT, on the IO dispatcher. getMediaFromExternalStorage builds the query. It then
 * passes the open cursor to getMediaItems, together with file names that getCachedMediaItems finds
 * in a cache directory derived from the two keys. getMediaItems turns each row into a
 * MediaGalleryItem and flags videos, files over the size cap, and files whose id matches a cached
 * pending entry. A null query result yields an empty list.
 */
package co.renmetor.conversation.mediagallery

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import co.renmetor.core.di.AppScope
import co.renmetor.core.util.MediaUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Upper bound on rows returned. It is applied as QUERY_ARG_LIMIT or as a LIMIT clause, depending
 * on the OS release.
 */
private const val MAX_IMAGES_COUNT = 48

@AppScope
class MediaGalleryRepositoryImpl
@Inject
constructor(
        private val context: Context,
) : MediaGalleryRepository {

    override suspend fun getMediaFromExternalStorage(
            contactKey: String,
            targetKey: String,
    ): List<MediaGalleryItem> =
            withContext(Dispatchers.IO) {
                val collection = MediaStore.Files.getContentUri("external")

                val projection =
                        arrayOf(
                                MediaStore.Files.FileColumns._ID,
                                MediaStore.Files.FileColumns.MEDIA_TYPE,
                                MediaStore.Files.FileColumns.SIZE
                        )

                val imageVideoSelection =
                        arrayOf(
                                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                        )

                // Before R the row cap goes into the sort order string as a LIMIT clause. From R
                // on it is left out here and set through QUERY_ARG_LIMIT below.
                val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC ${if (hasR()) "" else "LIMIT ${MAX_IMAGES_COUNT}"}"

                if (hasR()) {
                    val args =
                            Bundle().apply {
                                putString(
                                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                                        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                                                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
                                )
                                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, imageVideoSelection)
                                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
                                putInt(ContentResolver.QUERY_ARG_LIMIT, MAX_IMAGES_COUNT)
                            }

                    // use closes the cursor after getMediaItems has read every row, and the
                    // labelled return leaves withContext with that list.
                    context.contentResolver.query(collection, projection, args, null)?.use { cursor ->
                        return@withContext getMediaItems(collection, cursor, getCachedMediaItems(contactKey, targetKey))
                    }
                } else {
                    context.contentResolver.query(collection, projection, "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?", imageVideoSelection, sortOrder)?.use { cursor ->
                        return@withContext getMediaItems(collection, cursor, getCachedMediaItems(contactKey, targetKey))
                    }
                }
                // Reached only when the query returns null.
                return@withContext emptyList<MediaGalleryItem>()
            }


    private fun getCachedMediaItems(
            contactKey: String,
            targetKey: String,
    ): List<String> {
        // With both keys empty there is no cache directory to check, so nothing is marked
        // selected.
        if (contactKey.isEmpty() && targetKey.isEmpty()) {
            return emptyList()
        }

        // Only the joined string is hashed. For example, keys "a" and "bc" map to the same
        // directory as "ab" and "c".
        val directoryPath =
                MediaUtil.getContactCacheDirectoryPath(
                        context,
                        (contactKey + targetKey).hashCode()
                )

        return try {
            // list() gives null when the path is not a readable directory, and that becomes an
            // empty list. Only non-empty files whose name contains PENDING-MEDIA are kept.
            File(directoryPath).list()?.filter {
                it.contains("PENDING-MEDIA") &&
                        File("${directoryPath}/${it}").length() > 0
            } ?: emptyList()
        } catch (e: SecurityException) {
            // Denied access to the cache directory is treated as having no cached items.
            emptyList()
        }
    }


    private fun getMediaItems(
            collection: Uri,
            cursor: Cursor,
            cachedItems: List<String>,
    ): List<MediaGalleryItem> {
        val mediaItems = mutableListOf<MediaGalleryItem>()

        // The OrThrow lookups fail at once if any of these columns is missing from the projection.
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val mediaTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
        val mediaTypeSize= cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)


        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val mediaType = cursor.getInt(mediaTypeColumn)
            val mediaSize = cursor.getLong(mediaTypeSize)
            // Each item's uri is the files collection uri with the row id appended.
            val uri: Uri = ContentUris.withAppendedId(collection, id)
            val isVideo = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            // The cap is 32,000,000 bytes in decimal units. A 40,000,000-byte video is flagged,
            // and a 31,999,999-byte one is not.
            val isFileTooLarge = mediaSize > 32 * 1000 * 1000

            // A row counts as selected when MediaUtil matches its id against any cached pending
            // file name.
            val mediaIsSelected =
                    cachedItems.firstOrNull {
                        MediaUtil.isContainingExternalMediaContentId(
                                it,
                                id.toString()
                        )
                    } != null

            mediaItems.add(MediaGalleryItem(uri = uri, isVideo = isVideo,
                    isTooLarge = isFileTooLarge, isSelected = mediaIsSelected ))
        }
        return mediaItems
    }


    // Build.VERSION_CODES.R is Android 11, API level 30.
    private fun hasR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
