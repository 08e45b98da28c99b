/*
 * Reads the newest images from the external MediaStore Files collection, plus videos when
 * includeVideos is set, on the given dispatcher, and turns each row into a MediaGalleryItem.
 * Android R and later pass the selection, sort order and a 48-row limit in a Bundle, while older
 * versions put the limit in the sort-order string. MediaSizeLimitUseCase checks each row's size.
 * Each row's id is matched against the non-empty PENDING-MEDIA files in the named cache directory
 * to set isSelected. getMedia runs the same query and can then drop videos.
 */
package com.garbeno.composer.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.garbeno.common.Utils
import com.garbeno.composer.media.MediaSizeLimitUseCase
import com.garbeno.composer.media.MediaUtil
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaGalleryRepositoryImpl(
    private val context: Context,
    private val mediaSizeLimitUc: MediaSizeLimitUseCase,
    private val includeVideos: Boolean = true,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MediaGalleryRepository {
    override suspend fun getMediaFromExternalStorage(
        cacheName: String,
        omitVideoSizeRestriction: Boolean
    ): List<MediaGalleryItem> =
        withContext(dispatcher) {
            val contentResolver = context.contentResolver
            // Files covers both images and videos, so one query with the MEDIA_TYPE selection
            // below fetches both kinds.
            val collection = MediaStore.Files.getContentUri(/* volumeName = */ "external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE
            )
            // The number of ? placeholders must match the length of selectionArgsAndroid, and both
            // depend on includeVideos.
            val selection =
                if (includeVideos) {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
                } else {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
                }
            val selectionArgsAndroid =
                if (includeVideos) {
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                    )
                } else {
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
                    )
                }
            // Only the pre-R query uses this string, where it becomes e.g. "date_modified DESC
            // LIMIT 48" because that query call takes no separate limit argument.
            val sortAndLimitClause = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC " +
                if (Utils.isAtLeastAndroidR()) "" else "LIMIT 48"

            val items = if (Utils.isAtLeastAndroidR()) {
                // The result stays empty when query returns null.
                var result: List<MediaGalleryItem> = listOf()
                val contentResolverInputRestArgs = Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                        selectionArgsAndroid
                    )
                    putString(
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC "
                    )
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 48)
                }

                // Display videos and images
                contentResolver.query(
                    collection,
                    projection,
                    contentResolverInputRestArgs,
                    null
                )?.use { cursor ->
                    result = cursorQueryWithSortOrder(
                        omitVideoSizeRestriction,
                        collection,
                        cursor,
                        listPendingFiles(cacheName)
                    )
                }

                result
            } else {
                // use closes the cursor after reading, and the whole expression is null when query
                // returns null.
                contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgsAndroid,
                    sortAndLimitClause
                )?.use { cursor ->
                    cursorQueryWithSortOrder(
                        omitVideoSizeRestriction,
                        collection,
                        cursor,
                        listPendingFiles(cacheName)
                    )
                }
            }

            // The pre-R null becomes an empty list, so callers never get null.
            return@withContext items ?: emptyList()
        }

    /**
     * Filtering happens after the 48-row limit: with includeVideos true and includeVideo false, 48
     * rows that include 10 videos give 38 items.
     */
    override suspend fun getMedia(cacheName: String, includeVideo: Boolean): List<MediaGalleryItem> =
        getMediaFromExternalStorage(cacheName, omitVideoSizeRestriction = false).filter { includeVideo || !it.isVideo }

    /**
     * List non-empty pending media files in the cache directory.
     * @param cacheName cache directory name
     */
    private fun listPendingFiles(cacheName: String): List<String> {
        // An empty name means there is no cache directory to check, so nothing is pending.
        if (cacheName.isEmpty()) {
            return emptyList()
        }
        val cacheDirPath = MediaUtil.getCacheDirPath(context, cacheName)
        // list() gives null when the path isn't a readable directory, which also ends as an empty
        // list; zero-length files are left out.
        return try {
            File(cacheDirPath)
                .list()
                ?.filter { name ->
                    name.startsWith("PENDING-MEDIA") &&
                        File(cacheDirPath + '/' + name).length() > 0
                }
                ?: emptyList()
        } catch (se: SecurityException) {
            // Denied file access counts as no pending files instead of failing the gallery load.
            emptyList()
        }
    }

    /**
     * Reads every remaining row in cursor order, so items keep the query's newest-first order; the
     * caller owns and closes the cursor.
     */
    private fun cursorQueryWithSortOrder(
        omitVideoSizeRestriction: Boolean,
        uri: Uri,
        cursor: Cursor,
        cachedItems: List<String>
    ): List<MediaGalleryItem> {
        val list = mutableListOf<MediaGalleryItem>()
        // Column indexes are looked up once, and getColumnIndexOrThrow throws
        // IllegalArgumentException if a projected column is missing.
        val idCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val typeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
        val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

        while (cursor.moveToNext()) {
            val id = cursor.getLong(idCol)
            val mediaType = cursor.getInt(typeCol)
            val size = cursor.getLong(sizeCol)

            // For example, id 42 gives the collection URI with /42 appended, which is what Glide
            // later loads.
            val contentUri = ContentUris.withAppendedId(uri, id)
            val isVideo = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            // omitVideoSizeRestriction is passed through unchanged, and getMedia always passes
            // false.
            val isTooLarge = mediaSizeLimitUc.isTooLarge(
                size = size,
                isVideo = isVideo,
                omitVideoSizeRestriction = omitVideoSizeRestriction
            )

            // Each row is compared with every pending name, so the cost grows with rows times
            // pending files; a match is passed as isSelected.
            val isPending = cachedItems.any {
                MediaUtil.matchesMediaId(it, id.toString())
            }

            list.add(
                MediaGalleryItem(
                    contentUri,
                    isVideo,
                    isTooLarge,
                    isPending
                )
            )
        }
        return list
    }

    private companion object
}
