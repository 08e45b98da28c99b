/*
 * Copies shared media into a cache directory keyed by shareSubdirectoryHash, later moves those
 * copies into a directory keyed by a hash of the contact and target keys, and deletes the share
 * directory on clean. All disk work runs on ioDispatcher. updateCacheLocation expects paths made
 * by cache, because it finds the share hash as a path segment. clean removes only the share-hash
 * directory, so files already moved out of it stay.
 */
package co.renmetor.conversation.share.domain.util.media

import android.content.Context
import android.net.Uri
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import com.garbeno.core.util.MediaUtil
import com.garbeno.logging.AppLog
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareMediaCacheImpl(
    private val appLog: AppLog,
    private val context: Context,
    private val shareSubdirectoryHash: Int,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShareMediaCache {

    companion object {
        val TAG = ShareMediaCacheImpl::class.java.simpleName
    }
    /**
     * Creates the target hash directory if needed, so the rename has somewhere to land; it is
     * called once for each item.
     */
    private fun ensureSubdirectory(messageSubdirectoryHash: Int) {
        val directory = MediaUtil.contactCacheDirectory(context, messageSubdirectoryHash)
        MediaUtil.ensureDirectory(directory)
    }
    private suspend fun copyMediaToCache(media: ShareMedia): Uri {
        return MediaUtil.createMediaFileFromUri(
            context = context,
            appLog = appLog,
            contactPlusTargetHash = shareSubdirectoryHash,
            uri = media.uri,
            fileName = media.name,
            id = media.fileId.orEmpty(),
            isVideo = (media.type == ShareMediaType.VIDEO)
        )
    }

    /**
     * Replaces the last path segment equal to the share hash's decimal text. For example, hash 42
     * to 17 turns .../42/a.jpg into .../17/a.jpg.
     */
    private fun toSubdirectoryFile(savedUri: String, messageSubdirectoryHash: Int): File {
        // Slashes on both sides keep hash 4 from matching inside .../42/..., and lastIndexOf picks
        // the segment nearest the file name; when no segment matches, the path comes back
        // unchanged.
        val segment = "/$shareSubdirectoryHash/"
        val index = savedUri.lastIndexOf(segment)
        val newPath = if (index < 0) savedUri
        else savedUri.replaceRange(index, index + segment.length, "/$messageSubdirectoryHash/")
        return File(newPath)
    }

    private fun moveToSubdirectory(savedUri: String, messageSubdirectoryHash: Int): File {
        val newFile = toSubdirectoryFile(savedUri, messageSubdirectoryHash)
        val sourceFile = File(savedUri)

        sourceFile.renameTo(newFile)

        return newFile
    }

    override suspend fun cache(media: ShareMedia): ShareMediaCache.Result {
        // Throws IllegalArgumentException for OTHER before the try, so the caller gets the
        // exception instead of a Failure.
        require(media.type != ShareMediaType.OTHER)
        return withContext(ioDispatcher) {
            try {
                val copiedMediaUri = copyMediaToCache(
                    media = media
                )
                // Only the URI changes; the name, type, size and id carry over.
                val result = media.copy(uri = copiedMediaUri)
                ShareMediaCache.Result.Success(result)
            } catch (e: Exception) {
                appLog.logError(TAG, "Unable to cache media: $media.", e)
                ShareMediaCache.Result.Failure(e)
            }
        }
    }
    override suspend fun clean() {
        withContext(ioDispatcher) {
            val cacheDir = File(MediaUtil.contactCacheDirectory(context, shareSubdirectoryHash))
            cacheDir.deleteRecursively()
        }
    }

    override suspend fun updateCacheLocation(
        media: List<ShareMedia>,
        contactKey: String,
        targetKey: String
    ): List<ShareMedia> = withContext(ioDispatcher) {
        val result: ArrayList<ShareMedia> = arrayListOf()
        // One hash serves the whole batch and combines both keys.
        val contactKeyHash = MediaUtil.contactHash(contactKey, targetKey)
        for (m in media) {
            ensureSubdirectory(contactKeyHash)
            // The URI's string form is used as a file path, and the returned item gets the new
            // absolute path as its URI.
            val moved = moveToSubdirectory(m.uri.toString(), contactKeyHash)
            result.add(
                m.copy(
                    uri = Uri.parse(moved.absolutePath)
                )
            )
        }
        // Keeps input order; an empty list comes back empty without touching the disk.
        result
    }

}
